/*
 * Runs as a task that closes ad screens and any unexpected top activity, then reports to an ad
 * listener. Unless the shared done flag is already set, it finishes the SLUI and TSLUI activities.
 * It then compares the top activity's local class name with the expected page name and finishes
 * that activity when they differ.
 */
package unnamed

import com.app.ads.SLUI
import com.app.ads.TSLUI
import com.blankj.utilcode.util.ActivityUtils
import kotlin.jvm.internal.Ref

class ActivityNameCheckTask(
    private val doneFlag: Ref.BooleanRef,
    private val callback: AdListener2?,
    private val pageName: String
) : Runnable {

    override fun run() {
        // The flag is a shared mutable reference, so a holder that sets it before this runs makes
        // the whole task do nothing.
        if (!doneFlag.element) {
            try {
                ActivityUtils.finishActivity(SLUI::class.java)
                ActivityUtils.finishActivity(TSLUI::class.java)

                val act = ActivityTracker3.getTopActivity()
                val name = act?.getLocalClassName() ?: ""

                val data3 = byteArrayOf(
                    0xD8.toByte(),
                    0x16,
                    0xA2.toByte(),
                    0x3D,
                    0xEE.toByte(),
                    0x87.toByte(),
                    0x0E,
                    0x6F,
                    0x74,
                    0xB7.toByte(),
                    0xAF.toByte(),
                    0xE5.toByte(),
                    0xB3.toByte(),
                    0x12,
                    0x1C,
                    0x68
                )
                val extra3 = byteArrayOf()
                val key3 = StringDecoder2.decode(data3, extra3)

                val data4 = byteArrayOf()
                val extra4 = byteArrayOf()
                val key4 = StringDecoder2.decode(data4, extra4)

                val tag = key4 + name

                // A null top activity gives an empty name, which never triggers finishing; for
                // example, "MainActivity" against pageName "HomeActivity" finishes it.
                if (name != pageName && name.length > 0) {
                    ActivityUtils.finishActivity(ActivityTracker3.getTopActivity()!!.javaClass)
                }
            } catch (e: Exception) {
                val data5 = byteArrayOf()
                val extra5 = byteArrayOf()
                val key5 = StringDecoder2.decode(data5, extra5)

                val logMsg = key5 + e.message
            }

            // These calls sit outside the try, so the listener hears closed, clicked, then
            // requested even when finishing threw.
            callback?.onAdClosed()
            callback?.onAdClicked()
            callback?.onAdRequested()
        }
    }

}
