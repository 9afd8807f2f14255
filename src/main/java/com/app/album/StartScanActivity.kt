/*
 * Shows a full-screen layout and redirects based on a permission check. When the permission is
 * held, it navigates to one route and finishes at once. Otherwise it navigates to another route
 * with a boolean extra set to true and an int extra set to 3, and stays open. In both cases a tap
 * anywhere on the root closes it. A permission request is also started with a ScanObserver bound
 * to this activity.
 */
package com.app.album

import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvitra.pemgn.base.activity.AbstractActivity

import unnamed.DeviceInfoHelper
import unnamed.TimingLogger
import unnamed.PermissionRequest2
import unnamed.PermissionRequester
import unnamed.ScanObserver
import unnamed.StartScanBinding
import unnamed.StringDecoder2

@Route(path = "/base/CustomFullScanActivity")
class StartScanActivity : AbstractActivity<ViewBinding>() {

    companion object{
        const val defaultPosition = 0
    }
    override fun createViewBinding(inflater: LayoutInflater): ViewBinding {
        // The inflate helper can return null, which is turned into a NullPointerException here, so
        // the cast below only sees a real view.
        val view = TimingLogger.inflate(
            byteArrayOf(), byteArrayOf(), inflater,
            com.emulatconcre.anecdo.R.layout.activity_start_scan, null, false
        ) ?: throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val layout = view as ConstraintLayout
        // The same layout is passed as both the root and rootLayout, so the click handler in
        // initData covers the whole screen.
        return StartScanBinding(layout, layout)
    }

    override fun initData() {
        if (PermissionRequest2.hasPermission(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))){
            ARouter.getInstance().build(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            ).navigation()
            // Only this branch finishes. The other branch leaves the activity running beneath the
            // new route until the user taps it.
            finish()
        }else{
            ARouter.getInstance().build(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            ).withBoolean(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true
            ).withInt(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 3
            ).navigation()
        }
        // This runs after either branch and relies on createViewBinding having returned a
        // StartScanBinding.
        DeviceInfoHelper.setSingleClickListenerQuiet((binding as StartScanBinding).rootLayout) {
            finish()
        }
    }

    override fun initFeatures() {
        PermissionRequester.request(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), this,
            ScanObserver(this)
        )
    }

}
