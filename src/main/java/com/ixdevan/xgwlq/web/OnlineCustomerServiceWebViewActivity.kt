/*
 * Opens a web screen built on LGSdkWebActivity and adds a pickImage call to its file chooser
 * handling; the companion launcher builds the start intent from a decoded URL and two false flags,
 * each stored under a decoded key.
 */
package com.ixdevan.xgwlq.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import com.app.sdk.major.activity.LGSdkWebActivity
import unnamed.StringDecoder2

class OnlineCustomerServiceWebViewActivity : LGSdkWebActivity() {

    /**
     * Runs the inherited chooser handling first, then pickImage, on every chooser request.
     */
    override fun showChooser(callback: ValueCallback<Array<Uri>>?) {
        super.showChooser(callback)
        pickImage()
    }

    companion object Launcher {
        fun startActivity(context: Context) {
            val url = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val intent = Intent(context, OnlineCustomerServiceWebViewActivity::class.java).putExtra(
                StringDecoder2.decode(
                    byteArrayOf(), byteArrayOf()
                ), url
            ).putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false)
                .putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false)
            context.startActivity(intent)
        }
    }
}
