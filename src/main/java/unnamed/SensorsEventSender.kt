/*
 * Sends a single analytics event straight to the Sensors server, bypassing the SDK's own pipeline.
 * It uses reflection on SDK objects to reach the data assembler, serializes the event, gzips it
 * and passes it to NetworkSender. It also splits long text across several keys of a JSONObject so
 * each value stays under 8191 characters.
 */
package unnamed

import android.text.TextUtils

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.core.event.EventProcessor
import com.sensorsdata.analytics.android.sdk.core.event.InputData
import com.sensorsdata.analytics.android.sdk.exceptions.ConnectErrorException
import com.sensorsdata.analytics.android.sdk.exceptions.InvalidDataException
import com.sensorsdata.analytics.android.sdk.exceptions.ResponseErrorException
import com.sensorsdata.analytics.android.sdk.util.SADataHelper

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object SensorsEventSender {

    // Reads the SDK's event processor through reflection, assembles the event and sends it directly
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun sendEvent(data: InputData, o: Any) {
        // getDeclaredField searches only the runtime class of o, not its superclasses, so a
        // missing field throws NoSuchFieldException to the caller.
        val field =
            o.javaClass.getDeclaredField(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        field.isAccessible = true
        // A null field value throws NullPointerException, and a value that is not an
        // EventProcessor fails the cast.
        val eventProcessor =
            (field[o] ?: throw NullPointerException(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )) as EventProcessor
        val targetField = EventProcessor::class.java.getDeclaredField(
            StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        targetField.isAccessible = true
        val iAssembleData = targetField[eventProcessor] ?: throw NullPointerException(
            StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // The assembled event is wrapped in a one-element JSON array before serialization.
        val event = (iAssembleData as EventProcessor.IAssembleData).assembleData(data)
        val dataArray = JSONArray()
        dataArray.put(event.toJSONObject())
        val eventJson = dataArray.toString()
        val sender = NetworkSender.instance
        StringDecoder2.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        val requestFlag = StringDecoder2.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        val rawData = eventJson
        try {
            // An empty gzip result skips sending without an error.
            val gzipData = SADataHelper.gzipData(rawData)
            if (!TextUtils.isEmpty(gzipData)) {
                val serverUrl = SensorsDataAPI.sharedInstance().serverUrl
                // The event goes to the server URL currently configured in the shared
                // SensorsDataAPI instance.
                NetworkSender.send(
                    serverUrl,
                    gzipData,
                    requestFlag,
                    rawData,
                    false,
                    true
                )
            }
        } catch (e: InvalidDataException) {
            e.printStackTrace()
        } catch (e: ConnectErrorException) {
            e.printStackTrace()
        } catch (e: ResponseErrorException) {
            e.printStackTrace()
        }
    }

    // Splits the text into chunks of 8191 characters and stores at most the first six
    @Throws(JSONException::class)
    fun putChunkedString(text: String?, obj: JSONObject) {
        (text?.takeIf { it.isNotEmpty() } ?: "").chunked(8191).forEachIndexed { index, c ->
            if (index > 5) return@forEachIndexed
            // The first chunk gets the base key, and later ones get that key plus the chunk index
            // plus one. For 20000 characters the chunks of 8191, 8191 and 3618 are stored under
            // the base key and under suffixes 2 and 3. Empty or null text yields no chunks, so
            // nothing is stored.
            val key = when (index) {
                0 -> StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )

                else -> StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + (index + 1)
            }
            // put replaces any value already held under the same key.
            obj.put(key, c)
        }
    }
}
