/*
 * Handles the startup view's finish by either opening the main activity directly or starting the
 * permission and status flows.
 */
package unnamed

import com.garvenex.view.StartupView
import com.zenlarix.akwer.qd.QdaActivity2

class StartupFinishHandler(
    private val activity: QdaActivity2
) : StartupView.FinishCallback {
    override fun onFinish() {
        val listener = AdManager2.instance.navigationProvider
        // With no provider, skip the permission and status steps and open main directly.
        if (listener == null) {
            activity.launchMainActivity()
            return
        }
        PermissionRequester.request(
            listener.getUserToken(), activity,
            AdDismissListener(activity)
        )
        listener.queryStatus(ServiceResultHandler(listener, activity))
    }
}
