/*
 * Shows a non-cancelable dialog with a banner ad in its container. On creation it writes two cache
 * entries, records an event, and schedules an automatic close after 3000 ms. The close icon and
 * the confirm text each open a BaseLoadingDialog and request another banner through AdLoader3. On
 * cancel, that request's callbacks hide only the spinner; on load, they dismiss this dialog and
 * the spinner.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import com.ixdevan.xgwlq.dialog.BaseLoadingDialog
import com.emulatconcre.anecdo.R
import com.noober.background.view.BLTextView

/**
 * 广告加载对话框
 * 用于展示广告加载状态和广告内容
 */
class AdLoadingDialog(
    private val mContext: Context,
    from: String
) : AppCompatDialog(mContext, R.style.AdLoadingDialogStyle) {

    /**
     * Holds only the latest spinner; a second click replaces it, so callbacks can no longer reach
     * the earlier one.
     */
    var loadingDialog: BaseLoadingDialog? = null
    /**
     * One shared instance, so dismiss cancels exactly the runnable that init scheduled.
     */
    private val dismissRunnable: Runnable = DismissRunnable(this)

    init {
        setContentView(R.layout.dialog_ad_loading)
        setCancelable(false)

        CacheStore.instance.encode(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
        CacheStore.instance.encode(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            System.currentTimeMillis()
        )

        findViewById<ImageView>(R.id.iv_close).setSingleClickListener {
            loadingDialog = BaseLoadingDialog(mContext)
            loadingDialog?.show()
            AdLoader3.loadAndShowBanner(
                mContext as AppCompatActivity,
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                onCancel = CloseHideLoadingAction(this),
                onLoaded = CloseDismissAction(this)
            )
        }

        findViewById<BLTextView>(R.id.tv_confirm).setSingleClickListener {
            trackEvent(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
            loadingDialog = BaseLoadingDialog(mContext)
            loadingDialog?.show()
            AdLoader3.loadAndShowBanner(
                mContext as AppCompatActivity,
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                onCancel = ConfirmHideLoadingAction(this),
                onLoaded = ConfirmDismissAction(this)
            )
        }

        // Casts mContext during construction, so building this dialog from a non-activity Context
        // throws ClassCastException.
        AdLoader3.showBannerAd(
            activity = mContext as AppCompatActivity,
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            popup = findViewById<FrameLayout>(R.id.fl_ad_container)
        )

        HandlerUtils.schedule(dismissRunnable, 3000)

        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun dismiss() {
        super.dismiss()
        // Cancels the pending automatic close so it does not run after a manual close.
        HandlerUtils.cancel(dismissRunnable)
    }
}
