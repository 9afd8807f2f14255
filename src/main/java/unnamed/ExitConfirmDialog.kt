/*
 * Builds a non-cancelable confirmation dialog with three controls, each guarded by a single-click
 * listener. Cancel and close log an event and load and show a banner ad. Only when that ad closes
 * do they pass the configured target to both ActivityTracker3 start calls and dismiss. Confirm
 * logs an event and starts G1ProcessProvider with a boolean extra set to true, then dismisses. One
 * more event is logged when the dialog is constructed.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import com.emulatconcre.anecdo.R
import com.noober.background.view.BLTextView
import com.caltetia.G1ProcessProvider

/**
 * The dialog's context must be an AppCompatActivity, because the cancel and close handlers cast it
 * to that type and the cast throws otherwise.
 */
class ExitConfirmDialog(context: Context, from: String) :
    AppCompatDialog(context, R.style.rryw) {
    init {
        this.setContentView(R.layout.zr5a)
        // Back presses and outside taps cannot close the dialog, so it can only be left through
        // the three controls below.
        this.setCancelable(false)
        // The single-click helper presumably keeps rapid repeated taps from starting several ad
        // loads.
        DeviceInfoHelper.setSingleClickListener(
            this.findViewById<BLTextView?>(R.id.tv_cancel),
            {
                trackEvent(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
                // The dismiss sits inside onClosed, so the dialog stays on screen until the banner
                // closes. If the ad never reports closing, the dialog remains open.
                AdLoader3.loadAndShowBanner(
                    context as AppCompatActivity,
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    onClosed = {
                        ActivityTracker3.startActivity(AdManager2.getInstance().config.target)
                        ActivityTracker3.startActivityReplacing(AdManager2.getInstance().config.target, false)
                        this@ExitConfirmDialog.dismiss()
                    }
                )
            }
        )
        // The close icon behaves the same as cancel: it logs an event and shows the ad before
        // navigating and dismissing.
        DeviceInfoHelper.setSingleClickListener(
            this.findViewById<ImageView?>(R.id.iv_close),
            {
                trackEvent(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )


                AdLoader3.loadAndShowBanner(
                    context as AppCompatActivity,
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    onClosed = {
                        ActivityTracker3.startActivity(AdManager2.getInstance().config.target)
                        ActivityTracker3.startActivityReplacing(AdManager2.getInstance().config.target, false)
                        this@ExitConfirmDialog.dismiss()
                    }
                )
            }
        )
        // Confirm skips the ad entirely and navigates at once.
        DeviceInfoHelper.setSingleClickListener(
            this.findViewById<BLTextView?>(R.id.tv_confirm),
            {
                trackEvent(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
                // The boolean extra is attached to the intent that is handed to startActivity.
                val intent: Intent = Intent(context, G1ProcessProvider::class.java)
                intent.putExtra(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true
                )
                ActivityTracker3.startActivity(intent)
                // The class-based call takes false in the same way as the target navigation in the
                // cancel and close handlers.
                ActivityTracker3.startActivityReplacing(G1ProcessProvider::class.java, false)
                this@ExitConfirmDialog.dismiss()
            }
        )
        // This event is logged as soon as the dialog is constructed, before any click.
        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
