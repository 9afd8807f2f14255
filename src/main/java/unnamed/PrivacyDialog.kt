/*
 * Shows a full-width agreement dialog anchored to the bottom of the screen. onCreate inflates the
 * layout and calls setupViews. setupViews resets the agreement checkbox, wires the agree button,
 * sets the title text and binds the close, protocol and privacy links. resultCallback holds a
 * Boolean handler, set fluently through setResultCallback.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import com.emulatconcre.anecdo.R

class PrivacyDialog(context: Activity)
    : Dialog(context, R.style.vdx9) {

    /**
     * Null until setResultCallback is called.
     */
    @JvmField
    var resultCallback: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zrzc)
        setupViews()
        window?.let {
            val params = it.attributes
            params.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
            // The modified attributes must be assigned back to the window before the new layout
            // parameters take effect.
            window?.attributes = params
        }
    }

    fun bindClickListeners() {
        findViewById<View>(R.id.iv_close).setOnClickListener(DismissClickListener(this))
        findViewById<View>(R.id.tv_protocol).setOnClickListener(DialogClickListener3(this))
        findViewById<View>(R.id.tv_privacy).setOnClickListener(PrivacyClickListener(this))
    }

    fun setupViews() {
        // the checkbox id comes from the ad SDK's resources
        val agreeCheckBox = findViewById<CheckBox>(com.kwad.sdk.R.id.checkbox).apply {
            // Unchecked on every setup, so agreement always needs a fresh tap.
            isChecked = false
        }

        findViewById<View>(R.id.ll_login).setOnClickListener(
            AgreeButtonListener(kotlin.jvm.internal.Ref.ObjectRef<CheckBox>().also { it.element = agreeCheckBox }, this)
        )

        findViewById<TextView>(R.id.textView6).text =
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + AppContextHolder.getAppName()
        window?.let {
            val params = it.attributes
            params.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
            window?.attributes = params
        }
        bindClickListeners()
    }

    fun setResultCallback(callback: (Boolean) -> Unit): PrivacyDialog {
        this.resultCallback = callback
        return this
    }

}
