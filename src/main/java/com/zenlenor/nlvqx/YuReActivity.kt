package com.zenlenor.nlvqx

import android.app.Activity
import android.view.LayoutInflater
import com.velvitra.pemgn.base.activity.AbstractActivity
import unnamed.AdCacheManager
import unnamed.AdContainer2
import unnamed.AdListenerBase
import unnamed.AdLoadCallback7
import unnamed.AdRequest3
import unnamed.AndroidUtils
import unnamed.CountdownSpanTimer
import unnamed.DeviceInfoHelper
import unnamed.HandlerUtils
import unnamed.ImageSwitchTask
import unnamed.MainActivityBinding
import unnamed.StringDecoder2
import unnamed.TimerCancelTask

/**
 * Reward page of three rounds: each round adds a random reward to the running total in [resultMap]
 * (YuRemActivity shows round 3's total), shows its round views, then a reward ad;
 * when the ad closes or fails ImageSwitchTask shows the round's image and 3 s later the next round begins. After round 3
 * the page counts down, runs a last reward ad and hands over to YuLoActivity.
 */
class YuReActivity : AbstractActivity<MainActivityBinding>() {
    @JvmField
    var bottomImage: AdCacheManager? = null
    lateinit var pendingAd: AdCacheManager
    @JvmField
    val lock = Any()
    // the ad page shown over this one (set when an ad shows)
    @JvmField
    var hostActivity: Activity? = null

    override fun inflateBinding(inflater: LayoutInflater): MainActivityBinding = MainActivityBinding.inflate(inflater)

    override fun initView() {
        instance = this
        AndroidUtils.setTranslucentStatusBar(this, true)
    }

    override fun initData() {
        advanceRound(1)
    }

    fun loadRewardAd(slotId: String, onComplete: Runnable) {
        synchronized(lock) {
            if (::pendingAd.isInitialized) {
                pendingAd.startLoad()
            }
            pendingAd = AdCacheManager(this, AdRequest3(slotId), AdContainer2(), AdLoadCallback7(this, slotId, onComplete))
            pendingAd.reload()
        }
    }

    fun loadInterstitial(slotId: String, onComplete: Runnable) {
        val listener = object : AdListenerBase() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                bottomImage?.startLoad(this@YuReActivity)
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                onComplete.run()
            }

            override fun onAdFailed(str: String?) {
                super.onAdFailed(str)
                onComplete.run()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                onComplete.run()
            }
        }
        bottomImage?.startLoad()
        val newAd = AdCacheManager(this, AdRequest3(slotId), AdContainer2(), listener)
        newAd.reload()
        bottomImage = newAd
    }

    fun advanceRound(round: Int) {
        hostActivity?.takeIf { it !== this }?.finish()
        hostActivity = null
        if (round > 3) {
            // as YuBagActivity's last step: a countdown, then 3 s on TimerCancelTask stops it and runs the reward ad,
            // whose end (FinishAndOpenRunnable) closes the page and opens YuLoActivity
            HandlerUtils.postDelayed(TimerCancelTask(CountdownSpanTimer(this, 4 * 1000L).start(), this), 3000L)
            return
        }
        resultMap[round] = (resultMap[round - 1] ?: 0) + (10..30).random()
        DeviceInfoHelper.showView(binding.llYureRound)
        DeviceInfoHelper.showView(binding.ivYureRound)
        HandlerUtils.postDelayed({
            loadRewardAd(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), ImageSwitchTask(this, round))
        }, 3000L)
    }

    override fun onDestroy() {
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
    }

    companion object {
        @JvmField
        var instance: YuReActivity? = null
        @JvmField
        var resultMap: HashMap<Int, Int> = HashMap()
    }
}
