/*
 * Runnable that works on state held by DailyQuotaGate: its application provides the clipboard
 * service and package name, its serverUrl goes into the analytics event, and its kvStore and key
 * names hold the stored values. The copy count arrives as a shared Ref, so the caller sees the new
 * count after run.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.StringDecoder2.decode

// Copies the text to the clipboard, tracks the copy and stores its time and the new copy count.
class ClipboardCopyTask(private val text: String, private val copyCount: Ref.IntRef) : Runnable {

    override fun run() {
        // A null application or service lookup throws NullPointerException before anything is
        // copied, and the cast assumes the service is a ClipboardManager.
        val clipboard = (DailyQuotaGate.application?.getSystemService(decode(byteArrayOf(), byteArrayOf()))
                ?: throw NullPointerException(decode(byteArrayOf(), byteArrayOf()))) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(DailyQuotaGate.application?.packageName, text))
        SensorsDataAPI.sharedInstance().track(decode(byteArrayOf(), byteArrayOf()), JSONObject().apply {
            put(decode(byteArrayOf(), byteArrayOf()), text)
            put(decode(byteArrayOf(), byteArrayOf()), DailyQuotaGate.serverUrl)
        })
        val prefix = DailyQuotaGate.prefix
        decode(byteArrayOf(), byteArrayOf()) + text
        // kvStore is force-unwrapped, so it must be set before this task runs.
        DailyQuotaGate.kvStore!!.putLong(DailyQuotaGate.lastDateKey, System.currentTimeMillis())
        // The pre-increment changes the shared Ref first, so for a count of 2 both the caller and
        // the store get 3.
        DailyQuotaGate.kvStore!!.putInt(DailyQuotaGate.countKey, ++copyCount.element)
    }

}
