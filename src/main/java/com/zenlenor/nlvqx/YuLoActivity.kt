package com.zenlenor.nlvqx

import android.os.CountDownTimer
import android.view.LayoutInflater
import com.emulatconcre.anecdo.R
import com.velvitra.pemgn.base.activity.AbstractActivity
import unnamed.ActivityYuloBinding
import unnamed.AdCacheManager
import unnamed.AdCloseCallback
import unnamed.AdContainer2
import unnamed.AdRequest3
import unnamed.AndroidUtils
import unnamed.CountdownTickHandler
import unnamed.HandlerUtils
import unnamed.LoActivityCallback
import unnamed.SplashTimeoutTask

/**
 * Countdown page opened when YuReActivity/YuBagActivity close. Each round counts 5 s down in the title
 * (CountdownTickHandler); at its end LoActivityCallback turns the image and schedules SplashTimeoutTask, which runs
 * the round's interstitial 3 s on (ActivityInitTask) and its reward ad 5 s on (SplashAdLoadTask); ActivityCloseHandler
 * then closes the page (nothing left to show) or starts the next round's countdown. Once the reward is given
 * ([dialogShown]) the next round's end closes the page.
 */
class YuLoActivity : AbstractActivity<ActivityYuloBinding>() {
    @JvmField
    var interstitialAd: AdCacheManager? = null
    @JvmField
    var rewardAd: AdCacheManager? = null
    // set while an ad page covers this one; cleared when a new interstitial loads
    @JvmField
    var isPaused = false
    // the round's reward ad has ended
    @JvmField
    var isRewarded = false
    private var timer: CountDownTimer? = null
    private var round = 0
    private var imageTurned = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityYuloBinding = ActivityYuloBinding.inflate(inflater)

    override fun initView() {
        closeTimer = false
        dialogShown = false
        AndroidUtils.setTranslucentStatusBar(this, true)
    }

    override fun initData() {
        startTimer()
    }

    fun startTimer() {
        val onTick = CountdownTickHandler(this)
        timer = object : CountDownTimer(5000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                onTick(millisUntilFinished)
            }

            override fun onFinish() {
                LoActivityCallback(this@YuLoActivity).invoke(++round)
            }
        }.start()
    }

    fun resetTimer() {
        timer?.cancel()
        timer = null
    }

    fun scheduleDismiss() {
        HandlerUtils.post(SplashTimeoutTask(this))
    }

    fun toggleImage() {
        imageTurned = !imageTurned
        binding.adImage.setImageResource(if (imageTurned) R.drawable.spyw else R.drawable.tslg)
    }

    fun loadRewardAd(slotId: String, onComplete: Runnable) {
        rewardAd?.startLoad()
        val newAd = AdCacheManager(this, AdRequest3(slotId), AdContainer2(), AdCloseCallback(this, slotId, onComplete))
        newAd.reload()
        rewardAd = newAd
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onDestroy() {
        resetTimer()
        closeTimer = true
        super.onDestroy()
    }

    override fun onBackPressed() {
    }

    companion object {
        // the page has closed: its still-posted tasks only finish it
        @JvmField
        var closeTimer = false
        // the reward was given: the next round's end closes the page
        @JvmField
        var dialogShown = false
    }
}
