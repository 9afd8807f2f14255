/*
 * Builds an ad listener tied to one ResourceViewModel and Activity. Closing, failing or clicking
 * the ad ends the flow through publishDone. Loading posts status 1 and then starts
 * firstDisposable. A retry schedules RetryCheckTask five seconds later.
 */
package unnamed

import android.app.Activity

fun AdCallback4(controller: ResourceViewModel, activity: Activity) = object : AdListenerBase() {
    override fun onAdClosed() {
        ResourceViewModel.publishDone(controller)
    }

    override fun onAdFailed(msg: String?) {
        ResourceViewModel.publishDone(controller)
    }

    override fun onAdLoaded() {
        controller.statusData.postValue(1)
        // A load can complete after the activity has gone away, so the flow is ended instead of
        // starting a load on a dead activity.
        if (activity.isDestroyed() || activity.isFinishing()) {
            ResourceViewModel.publishDone(controller)
            return
        }
        // When firstDisposable is null, nothing starts and publishDone is not called.
        controller.firstDisposable?.startLoad(activity)
    }

    override fun onAdClicked() {
        ResourceViewModel.publishDone(controller)
    }

    override fun onAdRetry() {
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        // Check again after five seconds
        HandlerUtils.postDelayed(
            RetryCheckTask(controller),
            5000L
        )
    }
}
