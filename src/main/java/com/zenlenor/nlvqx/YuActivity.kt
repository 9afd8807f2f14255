/*
 * Inflates a full-screen layout, collects its views into a SplashBinding, and then shows, hides
 * and fills those views according to the value of AdManager7.cacheKey. inflateBinding either
 * returns a complete binding or throws an exception naming the first view id it could not find.
 * applyBackground and refreshContent both cast binding to SplashBinding, so they rely on
 * inflateBinding having supplied it. refreshContent also runs an optional scrolling animation and
 * restarts the adTimer countdown each time it is called.
 */
package com.zenlenor.nlvqx

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.Space
import androidx.viewbinding.ViewBinding
import com.emulatconcre.anecdo.R
import com.velvitra.pemgn.base.activity.AbstractActivity
import unnamed.AdCountDownTimer
import unnamed.AdManager7
import unnamed.AnimatorCancelTask
import unnamed.HandlerUtils
import unnamed.TimingLogger
import unnamed.SplashBinding
import unnamed.StringDecoder2
import unnamed.DeviceInfoHelper

class YuActivity : AbstractActivity<ViewBinding>() {
    /**
     * Holds the countdown started by refreshContent so that the next call can cancel it before
     * starting a new one.
     */
    @JvmField
    var adTimer: CountDownTimer? = null
    companion object {
        const val STATE_IDLE = 0
    }

    /**
     * Inflates R.layout.wa through TimingLogger.inflate with no parent and without attaching it,
     * then either returns a SplashBinding of 21 views or throws.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.wa, null, false)
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        var missingId = R.id.cl_act_dialog
        // Because run is inline, each return@run leaves only this block, while the return at the
        // end leaves inflateBinding itself. For example, if iv_bg is absent, missingId already
        // holds R.id.iv_bg when the block exits, so the error names iv_bg.
        run {
            val clActDialog = view.findViewById<ConstraintLayout>(R.id.cl_act_dialog) ?: return@run
            missingId = R.id.constraintLayout
            val constraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout) ?: return@run
            missingId = R.id.fl_bg
            val flBg = view.findViewById<FrameLayout>(R.id.fl_bg) ?: return@run
            missingId = R.id.iv_bg
            val ivBg = view.findViewById<ImageView>(R.id.iv_bg) ?: return@run
            missingId = R.id.iv_bg1
            val ivBg1 = view.findViewById<ImageView>(R.id.iv_bg1) ?: return@run
            missingId = R.id.iv_bg2
            val ivBg2 = view.findViewById<ImageView>(R.id.iv_bg2) ?: return@run
            missingId = R.id.iv_danmu
            val ivDanmu = view.findViewById<ImageView>(R.id.iv_danmu) ?: return@run
            missingId = R.id.iv_dw_bg
            val ivDwBg = view.findViewById<ImageView>(R.id.iv_dw_bg) ?: return@run
            missingId = R.id.iv_dw_bg2
            val ivDwBg2 = view.findViewById<ImageView>(R.id.iv_dw_bg2) ?: return@run
            missingId = R.id.iv_dw_bg3
            val ivDwBg3 = view.findViewById<ImageView>(R.id.iv_dw_bg3) ?: return@run
            // This id is resolved from com.kwad.sdk.R rather than the app's own R class.
            missingId = com.kwad.sdk.R.id.line1
            val line1 = view.findViewById<LinearLayout>(com.kwad.sdk.R.id.line1) ?: return@run
            missingId = R.id.space
            val space = view.findViewById<Space>(R.id.space) ?: return@run
            missingId = R.id.tv1
            val tv1 = view.findViewById<TextView>(R.id.tv1) ?: return@run
            missingId = R.id.tv_ad_count_down
            val tvAdCountDown = view.findViewById<TextView>(R.id.tv_ad_count_down) ?: return@run
            missingId = R.id.tv_ad_count_down2
            val tvAdCountDown2 = view.findViewById<TextView>(R.id.tv_ad_count_down2) ?: return@run
            missingId = R.id.tv_ad_count_down3
            val tvAdCountDown3 = view.findViewById<TextView>(R.id.tv_ad_count_down3) ?: return@run
            missingId = R.id.tv_ad_count_down4
            val tvAdCountDown4 = view.findViewById<TextView>(R.id.tv_ad_count_down4) ?: return@run
            missingId = R.id.tv_ad_count_down5
            val tvAdCountDown5 = view.findViewById<TextView>(R.id.tv_ad_count_down5) ?: return@run
            missingId = R.id.tv_btn_type5
            val tvBtnType5 = view.findViewById<TextView>(R.id.tv_btn_type5) ?: return@run
            missingId = R.id.tv_btn_type6
            val tvBtnType6 = view.findViewById<TextView>(R.id.tv_btn_type6) ?: return@run
            missingId = R.id.tv_btn_type7
            val tvBtnType7 = view.findViewById<TextView>(R.id.tv_btn_type7) ?: return@run
            // The root cast throws ClassCastException if the layout's root view is not a
            // ConstraintLayout.
            return SplashBinding(view as ConstraintLayout,
                clActDialog, constraintLayout, flBg, ivBg, ivBg1,
                ivBg2, ivDanmu, ivDwBg, ivDwBg2, ivDwBg3,
                line1, space, tv1, tvAdCountDown, tvAdCountDown2,
                tvAdCountDown3, tvAdCountDown4, tvAdCountDown5, tvBtnType5, tvBtnType6,
                tvBtnType7)
        }
        // This line is reached only when a lookup failed, and getResourceName returns the fully
        // qualified "package:type/name" form.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Picks the frame background from cacheKey. The first two compared values get yjd_ shown, the
     * third gets yj__ shown, and any other key gets yjd_ but the frame stays hidden.
     */
    override fun applyBackground() {
        val cacheKey = AdManager7.cacheKey
        if (cacheKey == (StringDecoder2.decode(byteArrayOf(), byteArrayOf())) || cacheKey == (StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
            (binding as SplashBinding).flBg.setBackground(resources.getDrawable(R.drawable.yjd_))
            DeviceInfoHelper.showView((binding as SplashBinding).flBg)
        } else if (cacheKey == (StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
            DeviceInfoHelper.showView((binding as SplashBinding).flBg)
            (binding as SplashBinding).flBg.setBackground(resources.getDrawable(R.drawable.yj__))
        } else {
            (binding as SplashBinding).flBg.setBackground(resources.getDrawable(R.drawable.yjd_))
            DeviceInfoHelper.hideView((binding as SplashBinding).flBg)
        }
    }

    override fun refreshContent() {
        // The decoded results here are computed and discarded, so these lines affect nothing
        // beyond the decode calls themselves.
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + AdManager7.cacheKey

        // The branches are checked in order and the first equal value wins. There is no else
        // branch, so an unmatched key leaves every view untouched, but the timer below is still
        // restarted.
        when(AdManager7.cacheKey){
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())->{
                (binding as SplashBinding).ivBg.setImageResource(R.drawable.kmzc)
                DeviceInfoHelper.hideView((binding as SplashBinding).ivBg1)
                DeviceInfoHelper.showView((binding as SplashBinding).ivBg)
                DeviceInfoHelper.showView((binding as SplashBinding).tvAdCountDown)
            }
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())->{
                DeviceInfoHelper.showView((binding as SplashBinding).tvBtnType5)
                (binding as SplashBinding).ivBg1.setImageResource(R.drawable.yjg4)
                DeviceInfoHelper.showView((binding as SplashBinding).tvAdCountDown2)
                DeviceInfoHelper.showView((binding as SplashBinding).ivDwBg)
            }
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())->{
                DeviceInfoHelper.setViewGone((binding as SplashBinding).line1)
                DeviceInfoHelper.showView((binding as SplashBinding).tvAdCountDown3)
            }
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())->{
                (binding as SplashBinding).ivBg1.setImageResource(R.drawable.dyn0)
                // Despite the name, this is the ImageView ivDanmu.
                val tv = (binding as SplashBinding).ivDanmu
                val screenWidth = resources.displayMetrics.widthPixels

                // Animates the property named by the decoded string from one screen width to its
                // negative. On a screen 1080 px wide, that runs from 1080 to -1080, a 2160 px
                // sweep each pass.
                val animator = ObjectAnimator.ofFloat(tv, StringDecoder2.decode(byteArrayOf(), byteArrayOf()), screenWidth.toFloat(), -screenWidth.toFloat())

                // The sweep runs linearly over 5000 ms and restarts from the right edge on every
                // repeat.
                animator.duration = 5000
                animator.repeatCount = ValueAnimator.INFINITE
                animator.repeatMode = ValueAnimator.RESTART
                animator.interpolator = LinearInterpolator()
                animator.start()
                // Schedules AnimatorCancelTask with this animator after 4000 ms, which is earlier
                // than the 5000 ms the first pass needs to finish.
                HandlerUtils.postDelayed(AnimatorCancelTask(animator), 4000)
                (binding as SplashBinding).ivDanmu.visibility = View.VISIBLE
                DeviceInfoHelper.showView((binding as SplashBinding).tvAdCountDown4)
                DeviceInfoHelper.showView((binding as SplashBinding).tvBtnType6)
            }
        }
        // Cancelling first keeps repeated refreshContent calls from leaving an earlier timer
        // running.
        adTimer?.cancel()


        // CountDownTimer.start returns the same timer, so adTimer refers to the running 4000 ms
        // countdown that the next call will cancel.
        adTimer = AdCountDownTimer(this, 4000).start()
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {}
}
