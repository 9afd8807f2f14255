/*
 * Inflates a single FrameLayout screen and, once its views are initialized, forwards the intent it
 * was started with to HygasActivity and closes itself.
 */
package com.rennelix.calvetia

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.emulatconcre.anecdo.R
import com.velvitra.pemgn.base.activity.AbstractActivity
import unnamed.HyqugBinding
import unnamed.StringDecoder2
import unnamed.TimingLogger

class HyqugActivity : AbstractActivity<ViewBinding>() {

    override fun initData() {

    }

    override fun inflateViewBinding(inflater: LayoutInflater): ViewBinding {
        val view = TimingLogger.inflateLayout(byteArrayOf(), byteArrayOf(), inflater, R.layout.yj, null, false)
        // A null inflation result stops setup with a NullPointerException instead of building a
        // binding.
        if (view == null) {
            throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        }
        return HyqugBinding(view as FrameLayout)
    }

    override fun initViews() {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // Reusing the incoming intent carries its extras over to HygasActivity, and finish then
        // drops this screen from the back stack.
        intent.setClass(this@HyqugActivity, HygasActivity::class.java)
        startActivity(intent)
        finish()
    }

}
