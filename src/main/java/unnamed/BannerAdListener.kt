/*
 * Bridges banner ad lifecycle callbacks to the shared AdLoadViewModel and the banner's container.
 * A successful load reveals the container and then starts the interstitial load, while failure,
 * dismissal and closing all hand off to the view model's hide-and-retry helper.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class BannerAdListener(
    val container: ViewGroup,
    val holder: AdLoadViewModel,
    val activity: Activity
) : AdListenerBase() {
    /**
     * The banner is shown before the interstitial load starts; if the holder has no interstitial,
     * only the container changes.
     */
    override fun onAdLoaded() {
        container.visibility = View.VISIBLE
        holder.interstitial?.startLoad(activity)
    }

    override fun onAdFailed(error: String?) {
        AdLoadViewModel.hideGroupAndRetry(holder, container)
    }

    override fun onAdDismissed() {
        AdLoadViewModel.hideGroupAndRetry(holder, container)
    }

    override fun onAdClosed() {
        AdLoadViewModel.hideGroupAndRetry(holder, container)
    }

    override fun onAdExpired() {
        // Skipping the post when the stage is already 2 avoids re-notifying observers with an
        // unchanged value.
        if (holder.loadStage != 2) {
            holder.mutableState.postValue(2)
        }
    }

    override fun onSuccess(settings: AdSettings2?) {
        super.onSuccess(settings)
        // AdState is read here, but the value is not used
        AdState
        AdState
    }
}
