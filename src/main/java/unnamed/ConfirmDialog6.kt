/*
 * Shows a two-button dialog that cannot be cancelled by back press or outside touch, with title
 * and body set after construction, and reports the pressed button through one stored callback. The
 * constructor inflates the layout and wires both buttons, and each press passes true or false to
 * onResult before dismissing.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.app.R

/**
 * Confirm / cancel confirmation dialog.
 *
 * Inflates R.layout.waff which contains:
 *   - R.id.textView    : title
 *   - R.id.tv_content  : body content
 *   - R.id.tv_cancel   : cancel button
 *   - R.id.tv_confirm  : confirm button
 */
class ConfirmDialog6(context: Context) : AppCompatDialog(context, R.style.rryw) {

    /**
     * Stays null until setOnConfirm or a direct assignment, so pressing a button without a
     * callback only dismisses.
     */
    @JvmField
    var onResult: ((confirmed: Boolean) -> Unit)? = null

    init {
        super@ConfirmDialog6.setContentView(R.layout.waff)
        findViewById<TextView>(R.id.tv_cancel)?.setSingleClickListener {
            onResult?.invoke(false)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm)?.setSingleClickListener {
            onResult?.invoke(true)
            dismiss()
        }
        setCancelable(false)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.textView)?.text = title
    }

    fun setContent(content: String) {
        findViewById<TextView>(R.id.tv_content)?.text = content
    }

    fun setOnConfirm(callback: (confirmed: Boolean) -> Unit): ConfirmDialog6 {
        onResult = callback
        return this
    }
}
