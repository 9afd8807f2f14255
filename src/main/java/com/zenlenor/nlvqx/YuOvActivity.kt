/*
 * Shows a full-window screen, then after three seconds passes the value 1 to a shared static
 * callback and closes itself. Callers set the callback before launching; it is cleared after one
 * use.
 */
package com.zenlenor.nlvqx

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velvitra.pemgn.base.activity.AbstractActivity
import unnamed.ConstraintLayoutBinding
import unnamed.EventReporter3
import unnamed.HandlerUtils
import unnamed.StringDecoder

class YuOvActivity : AbstractActivity<ViewBinding>() {
    companion object {
        /**
         * Stays null until set from outside; the delayed task invokes it at most once per launch.
         */
        var callback : ((getFlameType:Int) -> Unit)? = null
    }
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val binding= ConstraintLayoutBinding.inflate(inflater)
        return binding
    }

    override fun initWindow() {
        EventReporter3.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val window = window
        window.decorView.setPadding(0, 0, 0, 0)//消除边距
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM//底部
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT//宽度
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT//高度
        window.attributes = lp



        // Back presses are ignored, so this timer is the only exit path in this class, firing
        // after 3000 ms.
        HandlerUtils.postDelayed({
            callback?.invoke(1)
            // Cleared so the static field no longer holds the caller's lambda, and a later launch
            // cannot fire a stale one.
            callback = null
            finish()
        },3000L)

    }


    //屏蔽返回键
    override fun onBackPressed() {

    }

    override fun initData() {
    }

}
