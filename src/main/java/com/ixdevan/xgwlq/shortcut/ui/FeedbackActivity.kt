/*
 * Opens the online customer service web page and shows no screen of its own. onCreate records an
 * event, starts the web view activity, records a second event and then finishes.
 */
package com.ixdevan.xgwlq.shortcut.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixdevan.xgwlq.web.OnlineCustomerServiceWebViewActivity
import unnamed.StringDecoder2
import unnamed.trackEvent

internal class FeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )

        OnlineCustomerServiceWebViewActivity.Launcher.startActivity(this)

        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )

        // Finishing here takes this activity off the back stack, so going back from the web view
        // skips it.
        finish()
    }

}
