/*
 * Runs a stepped reward screen. showStep picks which views of the binding are visible and which
 * drawable flBg shows, stores a per-step amount in the shared rewardCache, and schedules follow-up
 * tasks on a handler. showRewardAd and showInterstitialAd each build a new AdCacheManager for a
 * slot and keep it in a field, and they hand control back through the caller's Runnable when the
 * ad fails or closes. showStep reads binding, so it must run only after the binding from
 * createBinding is in place. startCountdown keeps one CountDownTimer, so starting a countdown
 * cancels the one before it.
 */
package com.zenlenor.nlvqx

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.velvitra.pemgn.base.activity.AbstractActivity
import com.emulatconcre.anecdo.R
import unnamed.ActivityUiSetupTask
import unnamed.ActivityYubagBinding
import unnamed.AdCacheManager
import unnamed.AdContainer2
import unnamed.AdListenerBase
import unnamed.AdManager7
import unnamed.AdRequest3
import unnamed.AndroidUtils
import unnamed.CountdownTextLambda
import unnamed.DeviceInfoHelper
import unnamed.EventReporter3
import unnamed.HandlerUtils
import unnamed.ModeSwitchRunnable
import unnamed.ShowDialogTask2
import unnamed.StringDecoder2
import unnamed.TimingLogger

class YuBagActivity : AbstractActivity<ActivityYubagBinding>() {
    /**
     * Holds the AdCacheManager built by the latest showInterstitialAd call. It is null until then,
     * and each call replaces it.
     */
    @JvmField
    var interstitialAd: AdCacheManager? = null
    /**
     * Holds the AdCacheManager built by the latest showRewardAd call. It is null until then, and
     * each call replaces it.
     */
    @JvmField
    var rewardAd: AdCacheManager? = null

    /**
     * Calls startLoad() on the previous reward ad, then builds and reloads a new one for slotId.
     * The new ad is stored in rewardAd only after reload() returns, so onAdLoaded reaches the new
     * instance through the field only if that callback fires after this method has finished.
     */
    public fun showRewardAd(slotId: String, onComplete: Runnable) {
        val listener = object : AdListenerBase() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Passes the activity to startLoad on whatever rewardAd holds when the callback
                // runs; if the field is null, nothing happens.
                rewardAd?.startLoad(this@YuBagActivity)
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                slotId + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onAdRewarded() {
                super.onAdRewarded()
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                slotId + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                slotId + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                // Show failure, load failure and close all resume the caller through onComplete,
                // while the loaded and rewarded callbacks never call it.
                onComplete.run()
            }

            override fun onAdFailed(str: String?) {
                super.onAdFailed(str)
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                slotId + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                onComplete.run()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                slotId + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                onComplete.run()
            }
        }
        val container = AdContainer2()
        // The previous instance, if any, gets startLoad() before the field is overwritten at the
        // end of this method.
        rewardAd?.startLoad()
        val newAd =
            AdCacheManager(
                this,
                AdRequest3(slotId),
                container,
                listener
            )
        newAd.reload()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        slotId + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        rewardAd = newAd
    }

    /**
     * Follows the same flow as showRewardAd but uses the interstitialAd field. Its rewarded
     * callback also calls AdManager7.saveCache when slotId matches one fixed string.
     */
    public fun showInterstitialAd(slotId: String, onComplete: Runnable) {
        val listener = object : AdListenerBase() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                interstitialAd?.startLoad(this@YuBagActivity)
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                slotId + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onAdRewarded() {
                super.onAdRewarded()
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                slotId + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                // equals is called on the decoded string with slotId as the argument, so only an
                // exact match triggers saveCache.
                if (StringDecoder2.decode(byteArrayOf(), byteArrayOf()).equals(slotId)) {
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    slotId + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    AdManager7.saveCache()
                }
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                slotId + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                onComplete.run()
            }

            override fun onAdFailed(str: String?) {
                super.onAdFailed(str)
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                slotId + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                onComplete.run()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                slotId + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                onComplete.run()
            }
        }
        val container = AdContainer2()
        interstitialAd?.startLoad()
        val newAd =
            AdCacheManager(
                this,
                AdRequest3(slotId),
                container,
                listener
            )
        newAd.reload()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        slotId + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        interstitialAd = newAd
    }


    /**
     * The single timer owned by startCountdown; starting a new countdown cancels it and replaces
     * it.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    /**
     * Every launch of the screen enters the flow at step 1.
     */
    override fun initData() {
        showStep(1)
    }


    // Inflates the layout and binds its views; a missing view ends in an exception naming its id.
    override fun createBinding(layoutInflater: LayoutInflater): ActivityYubagBinding {
        val view = TimingLogger.inflateView(
            byteArrayOf(),
            byteArrayOf(), layoutInflater, R.layout.jj, null, false
        )
        val root = view as ConstraintLayout
        // missingId always names the view being looked up next. When a findViewById returns null,
        // return@run leaves the block with that id still set. For example, if iv_bg is absent, the
        // exception message ends with the resource name of R.id.iv_bg.
        var missingId = R.id.cl_dialog
        run {
            val clDialog = view.findViewById<ConstraintLayout>(R.id.cl_dialog) ?: return@run
            missingId = R.id.cl_reward_last
            val clRewardLast = view.findViewById<ConstraintLayout>(R.id.cl_reward_last) ?: return@run
            missingId = R.id.fl_bg
            val flBg = view.findViewById<FrameLayout>(R.id.fl_bg) ?: return@run
            missingId = R.id.iv_banner
            val ivBanner = view.findViewById<ImageView>(R.id.iv_banner) ?: return@run
            missingId = R.id.iv_bg
            val ivBg = view.findViewById<ImageView>(R.id.iv_bg) ?: return@run
            missingId = R.id.iv_bg2
            val ivBg2 = view.findViewById<ImageView>(R.id.iv_bg2) ?: return@run
            missingId = R.id.iv_bg3
            val ivBg3 = view.findViewById<ImageView>(R.id.iv_bg3) ?: return@run
            missingId = R.id.iv_btn_last
            val ivBtnLast = view.findViewById<ImageView>(R.id.iv_btn_last) ?: return@run
            missingId = R.id.iv_flbg
            val ivFlbg = view.findViewById<ImageView>(R.id.iv_flbg) ?: return@run
            missingId = R.id.iv_last
            val ivLast = view.findViewById<ImageView>(R.id.iv_last) ?: return@run
            missingId = R.id.ll_btn
            val llBtn = view.findViewById<LinearLayout>(R.id.ll_btn) ?: return@run
            missingId = R.id.tv_amount2
            val tvAmount2 = view.findViewById<TextView>(R.id.tv_amount2) ?: return@run
            missingId = R.id.tv_btn
            val tvBtn = view.findViewById<TextView>(R.id.tv_btn) ?: return@run
            missingId = R.id.tv_btn_type
            val tvBtnType = view.findViewById<TextView>(R.id.tv_btn_type) ?: return@run
            missingId = R.id.tv_btn_type7
            val tvBtnType7 = view.findViewById<TextView>(R.id.tv_btn_type7) ?: return@run
            missingId = R.id.tv_btn_type8
            val tvBtnType8 = view.findViewById<TextView>(R.id.tv_btn_type8) ?: return@run
            missingId = R.id.tv_title
            val tvTitle = view.findViewById<TextView>(R.id.tv_title) ?: return@run
            // Because run is inline, this return exits createBinding itself, so the lines after
            // the block run only when some view was not found. root fills both of the first two
            // arguments.
            return ActivityYubagBinding(
                root, root, clDialog, clRewardLast, flBg,
                ivBanner, ivBg, ivBg2, ivBg3, ivBtnLast,
                ivFlbg, ivLast, llBtn, tvAmount2, tvBtn,
                tvBtnType, tvBtnType7, tvBtnType8, tvTitle
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Sets a translucent status bar. When AdManager7.cacheKey equals a fixed string, it also shows
     * flBg with the sptv background.
     */
    override fun initView() {
        AndroidUtils.setTranslucentStatusBar(this, true)
        if (AdManager7.cacheKey.equals(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
            DeviceInfoHelper.showView((binding as ActivityYubagBinding).flBg)
            (binding as ActivityYubagBinding).flBg.background =
                resources.getDrawable(R.drawable.sptv)
        }
    }

    /**
     * Steps 1 to 3 report an event with the number, compute an amount, and save it under
     * rewardCache[number]. They then schedule ModeSwitchRunnable after 3000 ms and ShowDialogTask2
     * after 5000 ms. Numbers above 3 switch to the final layout instead.
     */
    fun showStep(number: Int) {
        // This branch writes nothing to rewardCache and reports no event. It starts a countdown
        // and posts ActivityUiSetupTask after 3000 ms.
        if (number > 3) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            DeviceInfoHelper.hideView((binding as ActivityYubagBinding).ivBg)
            DeviceInfoHelper.showView((binding as ActivityYubagBinding).clRewardLast)
            DeviceInfoHelper.hideView((binding as ActivityYubagBinding).tvBtnType)
            DeviceInfoHelper.hideView((binding as ActivityYubagBinding).llBtn)
            DeviceInfoHelper.hideView((binding as ActivityYubagBinding).ivBg2)
            DeviceInfoHelper.hideView((binding as ActivityYubagBinding).tvBtnType8)
            (binding as ActivityYubagBinding).flBg.background =
                resources.getDrawable(R.drawable.spmc)
            // CountdownTextLambda(this) is passed as the (Long) -> Unit tick action.
            startCountdown(CountdownTextLambda(this))
            val delayMs = 3000L
            HandlerUtils.postDelayed(ActivityUiSetupTask(this), delayMs)
            return
        }

        DeviceInfoHelper.showView((binding as ActivityYubagBinding).llBtn)

        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + number
        EventReporter3.report(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + number)

        // The amount stays 0 when the cacheKey check fails in steps 1 or 2, and that 0 is still
        // stored.
        var healthGained = 0
        if (number != 1) {
            if (number != 2) {
                // This branch handles 3 and also any number below 1. For step 3 it adds the
                // amounts saved by steps 1 and 2; for example, 85 and 20 store 105. The !! throws
                // NullPointerException if either key is missing, such as for showStep(3) with no
                // earlier steps in this process, or for showStep(0), which reads keys -2 and -1.
                healthGained = rewardCache[number - 2]!! + rewardCache[number - 1]!!

                DeviceInfoHelper.hideView((binding as ActivityYubagBinding).ivBg)
                DeviceInfoHelper.hideView((binding as ActivityYubagBinding).llBtn)
                DeviceInfoHelper.showView((binding as ActivityYubagBinding).clDialog)
                (binding as ActivityYubagBinding).flBg.background =
                    resources.getDrawable(R.drawable.spbr)
                (binding as ActivityYubagBinding).ivBg.setImageResource(R.drawable.spun)
            } else {
                if (AdManager7.cacheKey.equals(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                    DeviceInfoHelper.hideView((binding as ActivityYubagBinding).ivBanner)
                    DeviceInfoHelper.showView((binding as ActivityYubagBinding).llBtn)
                    DeviceInfoHelper.showView((binding as ActivityYubagBinding).tvBtnType8)

                    // The range is inclusive, so the amount is any whole number from 10 to 30.
                    healthGained = (10..30).random()

                    DeviceInfoHelper.showView((binding as ActivityYubagBinding).ivBg2)
                    (binding as ActivityYubagBinding).flBg.background =
                        resources.getDrawable(R.drawable.sptv)
                    (binding as ActivityYubagBinding).ivBg2.setImageResource(R.drawable.ts8_)
                    DeviceInfoHelper.hideView((binding as ActivityYubagBinding).tvBtnType)
                    DeviceInfoHelper.hideView((binding as ActivityYubagBinding).clRewardLast)

                    // Each tick writes a fixed prefix plus the whole seconds left into tvBtnType7.
                    // Integer division truncates, so 2999 ms shows 2.
                    startCountdown {
                        TimingLogger.setDecodedText(
                            byteArrayOf(),
                            byteArrayOf(),
                            StringBuilder()
                                .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                                .append(it / 1000),
                            (binding as ActivityYubagBinding).tvBtnType7
                        )
                    }
                    DeviceInfoHelper.hideView((binding as ActivityYubagBinding).ivBg)
                }
            }
        } else {
            if (AdManager7.cacheKey == StringDecoder2.decode(byteArrayOf(), byteArrayOf())) {
                DeviceInfoHelper.hideView((binding as ActivityYubagBinding).ivBanner)

                // The range is inclusive, so the amount is any whole number from 80 to 90.
                healthGained = (80..90).random()

                (binding as ActivityYubagBinding).ivBg2.setImageResource(R.drawable.tsww)
                DeviceInfoHelper.setViewGone((binding as ActivityYubagBinding).tvBtnType8)
                DeviceInfoHelper.showView((binding as ActivityYubagBinding).tvBtnType)

                // This works like the step 2 countdown but writes to tvBtnType, which was made
                // visible just above.
                startCountdown {
                    TimingLogger.setDecodedText(
                        byteArrayOf(),
                        byteArrayOf(),
                        StringBuilder()
                            .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                            .append(it / 1000),
                        (binding as ActivityYubagBinding).tvBtnType
                    )
                }
                DeviceInfoHelper.hideView((binding as ActivityYubagBinding).ivBg)
            }
        }

        // rewardCache lives in the companion, so the values outlive this activity instance. Step 3
        // reads what steps 1 and 2 wrote there, even from earlier instances in the same process.
        rewardCache[number] = healthGained
        DeviceInfoHelper.hideView((binding as ActivityYubagBinding).clDialog)

        val modeSwitchDelay = 3000L
        // The runnable receives the current step number along with the activity.
        HandlerUtils.postDelayed(ModeSwitchRunnable(this, number), modeSwitchDelay)

        val showDialogDelay = 5000L
        HandlerUtils.postDelayed(ShowDialogTask2(this), showDialogDelay)
    }


    /**
     * Runs a 4000 ms countdown that ticks about every 1000 ms. Each tick calls action with the
     * milliseconds left, and nothing runs when the countdown finishes. Cancelling the old timer
     * first keeps two countdowns from writing to the same text views.
     */
    fun startCountdown(action: (Long) -> Unit) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(4 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                action(millisUntilFinished)
            }

            override fun onFinish() {

            }
        }
        countDownTimer?.start()
    }

    /**
     * Keyed by step number, with the amount stored for that step as the value.
     */
    companion object {
        @JvmField
        var rewardCache: HashMap<Int, Int> = HashMap()
    }

    /**
     * The body is empty and super is not called, so the back key does not close this screen.
     */
    override fun onBackPressed() {
    }
}
