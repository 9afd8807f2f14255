/*
 * Shows a full-window reward screen that displays an amount and can load an ad into a supplied
 * container. loadAd builds a request for a slot and wraps it in a cache manager. That manager's
 * listener runs the caller's finish task on click, close or failure, and starts display once
 * loading succeeds. The amount shown is read from one of two shared caches, chosen by comparing
 * AdManager7's cache key with a decoded string.
 */
package com.zenlenor.nlvqx

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.velvitra.pemgn.base.activity.AbstractActivity
import unnamed.ActivityClickListener2
import unnamed.ActivityRemBinding
import unnamed.AdCacheManager
import unnamed.AdContainer2
import unnamed.AdListenerBase
import unnamed.AdManager7
import unnamed.AdRequest3
import unnamed.CancelReminderService
import unnamed.EventReporter3
import unnamed.ImageClickListener
import unnamed.SpaceTimeCallback
import unnamed.StringDecoder

class YuRemActivity : AbstractActivity<ActivityRemBinding>() {
    companion object{
        var callback: ((FlameType: Int) -> Unit)? = null
    }
    override fun inflateBinding(inflater: LayoutInflater): ActivityRemBinding = ActivityRemBinding.inflate(inflater)

    /**
     * Holds the manager from the latest loadAd call, and each call replaces it. onAdLoaded reads
     * it to start display.
     */
    private var adController: AdCacheManager? = null
    //加载广告
    fun loadAd(slotId: String, adContainer: FrameLayout?, finishAdTask: Runnable) {
        val container = AdContainer2()
        container.setContainer(adContainer)
        val adReq3 = AdRequest3(slotId)
        // The listener is bound to this activity so the loaded event can start display on this
        // screen.
        val cacheManager = AdCacheManager(this, adReq3, container, object : AdListenerBase() {
            override fun onAdClicked() {
                super.onAdClicked()
                // Click, close and failure each end the ad flow through the same caller-supplied
                // task; impression does not.
                finishAdTask.run()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                finishAdTask.run()
            }

            override fun onAdFailed(errorMsg: String?) {
                super.onAdFailed(errorMsg)
                finishAdTask.run()
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                adController?.startLoad(this@YuRemActivity)
            }
        })
        // reload() runs before adController is assigned, so onAdLoaded reaches this manager only
        // when the loaded event arrives after this method returns.
        cacheManager.reload()
        adController = cacheManager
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




        // Hands a decoded key, this activity and a callback bound to it to the reminder service.
        CancelReminderService.spaceTime(StringDecoder.decode(byteArrayOf(), byteArrayOf()), this, SpaceTimeCallback(this))

        // Chooses which shared cache supplies element 3 for the amount text, depending on whether
        // the current cache key equals the decoded value.
        if (AdManager7.cacheKey == StringDecoder.decode(byteArrayOf(), byteArrayOf())){
            (binding as ActivityRemBinding).tvAmount.text = "${YuBagActivity.rewardCache[3]}"+""
        }else{
            (binding as ActivityRemBinding).tvAmount.text = "${YuReActivity.resultMap[3]}"+""
        }
        (binding as ActivityRemBinding).ivBtn.setOnClickListener(ActivityClickListener2(this))
        (binding as ActivityRemBinding).ivImg.setOnClickListener(ImageClickListener(this))
    }

    //屏蔽返回键
    override fun onBackPressed() {

    }

    override fun initData() {
    }



}
