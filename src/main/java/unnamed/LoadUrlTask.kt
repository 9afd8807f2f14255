package unnamed

import com.ixdevan.xgwlq.web.ThirdWebActivity

/** Loads the third-party page's address again once its first load has settled (posted once per page). */
class LoadUrlTask(private val activity: ThirdWebActivity) : Runnable {
    override fun run() {
        val url = activity.url ?: return
        if (!activity.isFinishing) {
            (activity.binding as WebPageBinding).webView.loadUrl(url)
        }
    }
}
