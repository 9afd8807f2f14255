/*
 * A web screen built on LGSdkWebActivity that sends two Sensors Data events after the base setup
 * in onCreate, and also opens an image picker when a file chooser is requested. trackEvent puts
 * the type and value under two keys in one JSON object and tracks it as a single named event.
 */
package com.rennelix.calvetia

import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import com.app.sdk.major.activity.LGSdkWebActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import unnamed.StringDecoder2

class OcswvActivity : LGSdkWebActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun showChooser(callback: ValueCallback<Array<Uri>>?) {
        super.showChooser(callback)
        // Runs after the base class has taken the callback, so pickImage follows the inherited
        // chooser handling.
        pickImage()
    }

    fun trackEvent(type: String, value: String) {
        // put only throws for a null name or a non-finite number; any JSONException is printed, so
        // a tracking failure cannot break onCreate.
        try {
            val properties = JSONObject()
            properties.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), type)
            properties.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), value)
            SensorsDataAPI.sharedInstance()
                .track(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
