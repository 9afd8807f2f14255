/*
 * Shows or hides one container from ad callbacks. A load makes the container visible and starts
 * the manager's banner loader with the activity. Failure, open and close all go through
 * AdLoadViewModel.hideGroupAndRetry.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class AdContainerCallback(
    @JvmField val container: ViewGroup,
    @JvmField val manager: AdLoadViewModel,
    @JvmField val activity: Activity,
) : AdListenerBase() {

    override fun onAdLoaded() {
        container.visibility = View.VISIBLE
        manager.bannerLoader?.startLoad(activity)
    }

    override fun onAdFailed(msg: String?) {
        AdLoadViewModel.hideGroupAndRetry(manager, container)
    }

    override fun onAdOpened() {
        AdLoadViewModel.hideGroupAndRetry(manager, container)
    }

    override fun onAdClosed() {
        AdLoadViewModel.hideGroupAndRetry(manager, container)
    }

    override fun onAdClicked() {
        // Posts stage 2 only when the stage is not already 2, so repeated clicks post nothing new.
        if (manager.loadStage != 2) {
            manager.mutableState.postValue(2)
        }
    }

    override fun onSuccess(info: AdSettings2?) {
        super.onSuccess(info)
        // The shared state is read twice and not used further
        val adState = AdState.instance
        val sameAdState = AdState.instance
    }
}
