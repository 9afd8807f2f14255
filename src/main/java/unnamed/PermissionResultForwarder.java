/*
 * Takes the outcome of a permission request and passes it to a callback, adding the list of denied
 * permissions for which the activity would show no rationale. The callback is cast to
 * PermissionCheckCallbacks, so a callback of any other type fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.belrevan.wifi.permission.PermissionGuideOverrideActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionResultForwarder implements ResultCallback9 {
	public final AdViewCallback callback;
	public final FragmentActivity activity;

	public PermissionResultForwarder(AdViewCallback callback, FragmentActivity activity) {
		this.callback = callback;
		this.activity = activity;
	}

	@Override
	public final void onResult(boolean z, List list, List list2) {
		AdViewCallback callback = this.callback;
		Activity activity = this.activity;
		String str = PermissionGuideOverrideActivity.TAG;
		// With no callback the result is dropped.
		if (callback != null) {
			// permissions denied with "don't ask again"
			ArrayList arrayList = new ArrayList();
			for (Object obj : list2) {
				// A denied permission is added to the extra list only when
				// shouldShowRequestPermissionRationale returns false for it; each entry of list2
				// is cast to String.
				if (!activity.shouldShowRequestPermissionRationale((String) obj)) {
					arrayList.add(obj);
				}
			}
			((PermissionCheckCallbacks) callback).onResult(z, list, list2, arrayList);
		}
	}
}
