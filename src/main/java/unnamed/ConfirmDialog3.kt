/*
 * Builds a centered, wrap-content dialog from the customer service layout and records analytics
 * and display counters as soon as it is constructed. Construction logs an event and resets a
 * stored counter when the last stored timestamp is from another day. It then increments a show
 * count and stamps the current time. Each of the three buttons logs events and dismisses, and
 * confirm also opens the online customer service page first.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.ixdevan.xgwlq.web.OnlineCustomerServiceWebViewActivity
import com.emulatconcre.anecdo.R

// 带在线客服入口的对话框，弹出时记录弹出次数与时间
class ConfirmDialog3(context: Context) : AppCompatDialog(context, R.style.DialogTheme) {

    /**
     * Shared by every instance and set by any dismiss; nothing shown here sets it back to false.
     */
    companion object {
        @JvmField
        var dismissed = false
    }

    override fun dismiss() {
        dismissed = true
        super.dismiss()
    }

    init {
        setContentView(R.layout.dialog_customer_service)
        // Every step goes through window?, so when there is no window the size and gravity are
        // skipped without error.
        window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // 获取窗口当前属性
        val params = window?.attributes?.apply {
            // 设置窗口居中
            gravity = Gravity.CENTER
        }

        // 应用参数到窗口
        window?.attributes = params
        // Logged during construction, so it fires when the dialog is created even if show is never
        // called.
        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )

        // The previous show time is read here, before it is overwritten just below, so the day
        // check compares against the last display rather than this one.
        if (!ActivityChecker.isSameDay(CacheStore.getLong(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))) {
            CacheStore.putInt(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 0)
        }
        // The count defaults to 0 when absent, so a first show stores 1, and a stored 4 becomes 5.
        val dialogCount = CacheStore.getLong(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 0L)
        CacheStore.kv.encode(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), dialogCount + 1)
        CacheStore.kv.encode(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())

        // If the layout lacks this view, ?.let skips it and the button gets no listener.
        findViewById<LinearLayout>(R.id.btn_confirm)?.let{
            it.setSingleClickListener {
                OnlineCustomerServiceWebViewActivity.startActivity(context)
                trackEvent(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
                trackEvent(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
                // Dismissing goes through the override above, so the shared dismissed flag is set
                // on every button path.
                dismiss()
            }
        }

        findViewById<TextView>(R.id.btn_cancel)?.let {
            it.setSingleClickListener {
                trackEvent(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
                dismiss()
            }
        }

        findViewById<ImageView>(R.id.ivClose)?.let {
            it.setSingleClickListener {
                trackEvent(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
                dismiss()
            }
        }


    }
}
