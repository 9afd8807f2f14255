/*
 * Shows an amount with an animated ticker on a full-screen page and, after a delay, hands control
 * to a runnable built with this activity. A caller launches it through start, which puts a type
 * and an extra string into the intent. initData reads them back into the type and extra fields,
 * sets the status bar and label texts, and reports a tracking event. loadData picks one of two
 * paths by type. One path stops the shared countdown held in CountdownViewModel2, animates a
 * cached number and schedules LaunchWhenResumedRunnable; the other animates extra and schedules
 * ResumeRunnable.
 */
package com.lordavik.tgueo.ui.change

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewbinding.ViewBinding
import com.emulatconcre.anecdo.R
import com.lordavik.tgueo.ui.ticker.TickerView
import com.velvitra.pemgn.base.activity.AbstractActivity
import unnamed.AndroidUtils
import unnamed.AppUtils
import unnamed.CacheStore
import unnamed.CountdownViewModel2
import unnamed.HandlerUtils
import unnamed.LaunchWhenResumedRunnable
import unnamed.ResumeRunnable
import unnamed.StringDecoder2
import unnamed.TickerItemBinding
import unnamed.TimingLogger

/**
 * The binding is built by inflateBinding, and every other method that touches views casts it to
 * TickerItemBinding.
 */
class WxcActivity : AbstractActivity<ViewBinding>() {
    /**
     * Filled from the intent in initData; finish, initData and loadData compare it with decoded
     * constants to choose their behaviour.
     */
    @JvmField
    var type: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    /**
     * Empty unless the intent carries it; on the non-countdown path it is the text the ticker
     * animates to.
     */
    @JvmField
    var extra: String = ""

    override fun finish() {
        super.finish()
        // Only for the matching type is the task hidden from recents, and this runs after
        // super.finish has already started finishing.
        if (type == StringDecoder2.decode(byteArrayOf(), byteArrayOf())) {
            try {
                val am =
                    getSystemService(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    ) as ActivityManager?
                val appTasks = am?.appTasks
                // Only the first app task is changed; a null or empty list skips the call.
                if (appTasks != null && appTasks.size > 0) {
                    appTasks[0].setExcludeFromRecents(true)
                }
            } catch (e: Exception) {
                // Any failure from the system service is printed and swallowed, so finish still
                // returns normally.
                e.printStackTrace()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = TimingLogger.inflateBinding(byteArrayOf(), byteArrayOf(), inflater, R.layout.qvo_, null, false)
        val root = view as ConstraintLayout
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.cl_nav
        // Each lookup runs only if the previous one found its view, and id is advanced before each
        // lookup, so on failure id names the first view that was missing.
        val clNav = view.findViewById<ConstraintLayout>(R.id.cl_nav)
        if (clNav != null) {
            id = R.id.tv_amount
            val tvAmount = view.findViewById<TickerView>(R.id.tv_amount)
            if (tvAmount != null) {
                id = R.id.tv_change_detail
                val tvChangeDetail = view.findViewById<TextView>(R.id.tv_change_detail)
                if (tvChangeDetail != null) {
                    id = R.id.tv_change_tip1
                    val tvChangeTip1 = view.findViewById<TextView>(R.id.tv_change_tip1)
                    if (tvChangeTip1 != null) {
                        id = R.id.tv_change_tip2
                        val tvChangeTip2 = view.findViewById<TextView>(R.id.tv_change_tip2)
                        if (tvChangeTip2 != null) {
                            id = R.id.tv_mine_money
                            val tvMineMoney = view.findViewById<TextView>(R.id.tv_mine_money)
                            if (tvMineMoney != null) {
                                id = R.id.tv_withdraw
                                val tvWithdraw = view.findViewById<TextView>(R.id.tv_withdraw)
                                if (tvWithdraw != null) {
                                    return TickerItemBinding(
                                        root,
                                        root,
                                        clNav,
                                        tvAmount,
                                        tvChangeDetail,
                                        tvChangeTip1,
                                        tvChangeTip2,
                                        tvMineMoney,
                                        tvWithdraw
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name, which is appended to the
        // exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }


    /**
     * Sets a 1500 ms animation with a fast-out-slow-in curve before animating the ticker to the
     * given text.
     */
    fun animateAmount(amountText: String) {
        (binding as TickerItemBinding).ticker.setAnimationDuration(1500L)
        (binding as TickerItemBinding).ticker.setAnimationInterpolator(FastOutSlowInInterpolator())
        (binding as TickerItemBinding).ticker.animateTo(amountText, true)
    }

    override fun initData() {
        AndroidUtils.setTranslucentStatusBar(this, false)
        // A missing extra becomes an empty string, so type and extra are never null.
        type = intent.getStringExtra(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        ).orEmpty()
        extra = intent.getStringExtra(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        ).orEmpty()

        // The event name depends on type, so the same tracking call records which path opened the
        // page.
        val eventName = if (type == StringDecoder2.decode(byteArrayOf(), byteArrayOf())) StringDecoder2.decode(byteArrayOf(), byteArrayOf()) else StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        AppUtils.trackEvent(eventName, StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

        (binding as TickerItemBinding).tickerLabel.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        (binding as TickerItemBinding).tickerNumber.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        (binding as TickerItemBinding).tickerNumberNegative.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        (binding as TickerItemBinding).tickerNumberPercent.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        (binding as TickerItemBinding).tickerNumberUnit.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    override fun loadData() {
        if (type == StringDecoder2.decode(byteArrayOf(), byteArrayOf())) {
            // 如果倒计时正在运行，取消它
            if (CountdownViewModel2.running) {
                // Decoded values are not used
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val timer = CountdownViewModel2.countDownTimer
                timer?.cancel()
                CountdownViewModel2.countDownTimer = null
                CountdownViewModel2.timeoutMillis = 300000L
                CountdownViewModel2.running = false
            }

            val key = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            // decodeDouble falls back to 60.7 when the key is absent, so the ticker then shows the
            // text 60.7.
            animateAmount(CacheStore.kv.decodeDouble(key, 60.7).toString())
            scheduleDelayedTask()
        } else {
            animateAmount(extra)
            // Both paths wait 3000 ms before their runnable runs, and each runnable is built with
            // this activity.
            HandlerUtils.postDelayed(ResumeRunnable(this), 3000L)
        }
    }

    fun scheduleDelayedTask() {
        // Decoded values are not used
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        HandlerUtils.postDelayed(LaunchWhenResumedRunnable(this), 3000L)
    }

    companion object {
        /**
         * requestCode defaults to 198 and is used only when forResult is true; extra defaults to
         * an empty string.
         */
        fun start(
            activity: Activity,
            type: String,
            extra: String = "",
            forResult: Boolean = false,
            requestCode: Int = 198
        ) {
            val intent = Intent(activity, WxcActivity::class.java).apply {
                putExtra(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), type
                )
                putExtra(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()), extra
                )
            }
            if (forResult) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * The empty override means the back key does nothing on this page.
     */
    override fun onBackPressed() {}
}
