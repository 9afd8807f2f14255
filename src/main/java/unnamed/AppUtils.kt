/*
 * Stateless helpers exposed to Java through @JvmStatic. They convert dp to pixels, compare today
 * with a timestamp read from SettingsStore2, build a main-thread coroutine scope and send JSON
 * events to Sensors analytics. No method needs another to be called first.
 */
package unnamed

import android.app.Application
import android.content.res.Resources
import android.util.TypedValue
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONException
import org.json.JSONObject

object AppUtils {
    @JvmStatic
    fun dpToPx(value: Int): Int {
        val density = Resources.getSystem().displayMetrics
        // Uses the system display metrics, not the app's, and truncates. For example, 3 dp at
        // density 2.625 gives 7.875, returned as 7.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), density)
            .toInt()
    }

    @JvmStatic
    fun getSourceName(): String {
        return ActivityChecker.formatDay(
            ActivityChecker.parseDay(
                StringDecoder2.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )
        )
    }

    // True when the stored time and today lie an even number of days of the year apart
    @JvmStatic
    fun isAlternateDay(): Boolean {
        val instance = SettingsStore2.instance
        val readLongSetting: Long = instance.readLongSetting()
        val dayOfYear = Calendar.getInstance().also {
            it.time = Date(readLongSetting)
        }
        val calendar2 = Calendar.getInstance()
        val dayOfYear2 = dayOfYear[Calendar.DAY_OF_YEAR]
        // The difference is not wrapped at year end. Stored day 365 and today 2 give -363 % 2 =
        // -1, so the result is false. Day 10 and day 14 give 4, so it is true.
        return (calendar2[Calendar.DAY_OF_YEAR] - dayOfYear2) % 2 == 0
    }

    @JvmStatic
    fun createScope(application: Application): CoroutineScope {
        // SupervisorJob keeps one failed child coroutine from cancelling the others, and children
        // run on the main thread.
        return CoroutineScope(
            SupervisorJob(null) + Dispatchers.Main
        )
    }

    @JvmStatic
    fun validateArgs(flagOrReason: String, model: String) {
    }

    @JvmStatic
    fun trackEvent(event: String, message: String) {
        val builder = JSONObject()
        // If any put throws a JSONException, the track call is skipped and the exception is only
        // printed.
        try {
            builder.put(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
            builder.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), event)
            builder.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), message)
            val instance = SensorsDataAPI.sharedInstance()
            instance.track(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), builder)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
