/*
 * Relays device orientation readings to web content. While sensorEnabled is true, each
 * TYPE_ORIENTATION event writes values[0] into the JSON of the request held in callback. It then
 * completes that request's handler with the JSON and posts the JSON to MessageBus.
 * AppLifecycleCallbacks clears the flag and unregisters the listener when the app goes to the
 * background.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.ixdevan.fetrb.NotifyWebPageMessageEvent
import org.json.JSONException

object SensorRelay{
    var sensorEnabled: Boolean = false
    var callback: SensorCallback? = null
    var sensorManager: SensorManager? = null
    val listener = object : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            // This guard drops events that arrive after the flag is cleared but before the
            // listener is unregistered.
            if (!sensorEnabled) return
            if (sensorEvent.sensor.type == Sensor.TYPE_ORIENTATION) {
                val rotation = sensorEvent.values[0]
                if(callback!=null){
                    // callback must hold a SensorRequest; any other SensorCallback makes this cast
                    // throw, and only JSONException is caught below.
                    val request = callback as SensorRequest
                    var jsonObject = request.data
                    var dsHandler = request.handler
                    var name = request.eventName
                    try {
                        // The same request object is changed on every event, so the key keeps only
                        // the latest reading.
                        jsonObject.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), rotation.toDouble())
                        dsHandler.complete(jsonObject.toString())
                        var isOn = false
                        var act = ActivityTracker3.getTopActivity()
                        if (act != null) {
                            isOn = act!!.localClassName.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                        }
                        // The event type depends on the top activity: a matching class name gets
                        // NotifyWebPageMessageEvent, and any other activity or none gets a
                        // PageEvent with code 0.
                        if (isOn) {
                            MessageBus.getInstance().post(NotifyWebPageMessageEvent(name, jsonObject.toString()))
                        }else {
                            MessageBus.getInstance().post(
                                PageEvent(
                                    0,
                                    WebPageMessage(
                                        name,
                                        jsonObject.toString()
                                    ))
                            )
                        }
                    }catch (_:JSONException){}
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    /**
     * A marker type with no members; the listener works only with instances that are
     * SensorRequest.
     */
    interface SensorCallback {
    }
}
