/*
 * Reports a crash from Bugly's crash callback as a TRACK event. It builds properties from the
 * crash type, error tag, message and stack, then merges in the SDK's dynamic properties. A module
 * function may replace those properties. The event is sent on a named thread that the crashing
 * thread waits on for up to three seconds, and if the thread cannot be created the event runs
 * inline. The callback always returns an empty map.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.core.event.InputData
import com.sensorsdata.analytics.android.sdk.core.mediator.SAModuleManager
import com.sensorsdata.analytics.android.sdk.exceptions.InvalidDataException
import com.sensorsdata.analytics.android.sdk.internal.beans.EventType
import com.sensorsdata.analytics.android.sdk.util.JSONUtils
import com.tencent.bugly.crashreport.CrashReport
import org.json.JSONException
import org.json.JSONObject

class CrashReportHandler : CrashReport.CrashHandleCallback() {
    @Throws(InvalidDataException::class)
    override fun onCrashHandleStart(
        crashType: Int, //crash类型
        errorType: String?, //相关错误信息tag
        errorMessage: String?,
        errorStack: String?,
    ): MutableMap<String, String> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val singularsProps = JSONObject()
        try {
            // A crashType of exactly 2 selects the first decoded value for this property, and
            // every other crash type selects the second.
            singularsProps.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (crashType == 2) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            singularsProps.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), errorType)
            singularsProps.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), errorMessage)
            // The stack goes to SensorsEventSender.putChunkedString along with the property object
            // rather than being put under a single key here.
            SensorsEventSender.putChunkedString(errorStack, singularsProps)
        } catch (e: JSONException) {
            // A JSON failure becomes an unchecked RuntimeException, so it leaves the callback
            // instead of producing an event with missing fields.
            throw RuntimeException(e)
        }
        val trackEventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The merge works on clones, so neither singularsProps nor the SDK's dynamic-property
        // object is modified while the dynamic properties are merged into props.
        val props = JSONUtils.cloneJsonObject(singularsProps)
        JSONUtils.mergeDistinctProperty(
            JSONUtils.cloneJsonObject(
                SensorsDataAPI.sharedInstance()
                    .dynamicProperty
            ), props
        )
        // 插件化开始
        val result = SAModuleManager.getInstance().invokeModuleFunction(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            trackEventName,
            props
        ) as JSONObject?
        val builder = InputData()
            .setEventName(trackEventName)
            .setEventType(EventType.TRACK)
        // A non-null module result replaces the merged properties entirely, and a null result
        // falls back to props.
        if (result != null) {
            builder.setProperties(result)
        } else {
            builder.setProperties(props)
        }
        // 插件化结束
        val eventRunnable = TrackEventRunnable(builder)
        // A null thread is the signal for the synchronous path below, so a failure to create or
        // name the thread resets it to null.
        var asyncThread: Thread? = null
        try {
            asyncThread = Thread(eventRunnable)
            asyncThread.setName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } catch (t: Throwable) {
            asyncThread = null
            t.printStackTrace()
        }
        if (asyncThread != null) {
            try {
                asyncThread.start()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        if (asyncThread == null) {
            //异步线程创建失败时，走同步
            eventRunnable.run()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            try {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The wait is capped at 3000 ms so that crash handling cannot block indefinitely
                // on sending. If the join throws, the event is run on the current thread instead.
                asyncThread.join(3000)
            } catch (t: Throwable) {
                t.printStackTrace()
                eventRunnable.run()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        return mutableMapOf()
    }
}
