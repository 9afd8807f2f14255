/*
 * Handles the agree click of a privacy dialog. If the checkbox is ticked, it reports true to the
 * dialog's result callback and dismisses the dialog. Otherwise it swaps the dialog to a
 * confirmation layout with its own disagree and agree buttons. The click is tracked in both cases.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import com.emulatconcre.anecdo.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlin.jvm.internal.Ref

class AgreeButtonListener(
    @JvmField val checkBoxRef: Ref.ObjectRef<CheckBox>,
    @JvmField val dialog: PrivacyDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (checkBoxRef.element.isChecked) {
            dialog.resultCallback?.invoke(true)
            dialog.dismiss()
        } else {
            dialog.setContentView(R.layout.dialog_agreement_confirm)
            // The new layout is made full width and content height, and the attributes are written
            // back so the window applies them.
            dialog.window?.let { window ->
                window.attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }.also { dialog.window?.attributes = it }
            }
            dialog.findViewById<View>(R.id.tv_disagree)
                .setOnClickListener(DismissClickListener(dialog))

            // 设置按钮点击事件
            dialog.findViewById<View>(R.id.tv_agree)
                .setOnClickListener(DialogClickListener4(dialog))
            // The title is a decoded prefix followed by the app name.
            dialog.findViewById<TextView>(R.id.tv_title).text =
                StringDecoder2.decode(byteArrayOf(),
                    byteArrayOf()) + AppContextHolder.getAppName()
            dialog.bindClickListeners()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
