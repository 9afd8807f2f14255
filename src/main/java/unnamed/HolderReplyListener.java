package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The report failed: it may be asked for again at the next algorithm-strategy config. */
public final class HolderReplyListener implements Response.ErrorListener {
    public final ResponseHolder holder;

    public HolderReplyListener(ResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        holder.requested.set(false);
    }
}
