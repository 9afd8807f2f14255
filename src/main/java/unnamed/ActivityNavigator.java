/*
 * Handles a failed cancel request by swapping the activity's views. The confirm view becomes
 * invisible but keeps its space, and the closing view shows again.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.app.sdk.major.activity.LogoutTipActivity;

/** Cancelling the account closing failed (LogoutClickListener2): back to the closing notice. */
public final class ActivityNavigator implements Response.ErrorListener {
    public final LogoutTipActivity activity;

    public ActivityNavigator(LogoutTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.cancelConfirmView.setVisibility(View.INVISIBLE);
        activity.logoutingView.setVisibility(View.VISIBLE);
    }
}
