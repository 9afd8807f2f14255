package unnamed

import android.app.Activity

/**
 * Clicks of an agreement dialog (BaseAgreementFragment): the two links open the user agreement and the privacy
 * policy; agree and disagree hand the choice to the consent gate.
 */
class DialogLauncher(private val activity: Activity, private val callback: BooleanCallback2) : SignatureHasher.Callbacks {
    override fun onAction01() {
        ServiceLocator.getService(WebViewActivity::class.java).openDirect(activity)
    }

    override fun onAction02() {
        ServiceLocator.getService(WebViewActivity::class.java).open(activity)
    }

    override fun onAction03() {
        callback.onResult(false)
    }

    override fun onAction04() {
        callback.onResult(true)
    }
}
