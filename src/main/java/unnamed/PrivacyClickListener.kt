package unnamed

import android.view.View

/** The login sheet's "privacy policy" link: opens the policy page. */
class PrivacyClickListener(private val dialog: PrivacyDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        ServiceLocator.getService(WebViewActivity::class.java).open(dialog.context)
    }
}
