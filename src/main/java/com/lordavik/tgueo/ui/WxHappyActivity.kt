/*
 * Shows an ad screen whose content and next screen depend on a source string. initData and
 * onNewIntent pass the intent to handleIntent, which stores the source extra, re-arms one-shot
 * routing and logs an event. onNewIntent then calls setupViews, which clears the ad container and
 * builds a new AdCacheManager that reloads at once. routeByTimeOfDay replaces the source by hour
 * of day and opens one of two activities with request code 131, and a successful result for that
 * code finishes this screen.
 */
package com.lordavik.tgueo.ui

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater

import com.lordavik.tgueo.ui.change.WxcActivity
import com.lordavik.tgueo.ui.rp7.RpGroupActivity
import com.velvitra.pemgn.base.activity.AbstractActivity

import java.util.Calendar

import unnamed.WxHappyBinding
import unnamed.AppUtils
import unnamed.HappyAdListener
import unnamed.AdRequest3
import unnamed.StringDecoder2
import unnamed.AndroidUtils
import unnamed.AdCacheManager
import unnamed.AdContainer2

class WxHappyActivity : AbstractActivity<WxHappyBinding>() {

    /**
     * Empty when the intent lacks the extra, and routeByTimeOfDay overwrites it anyway.
     */
    private var source: String = ""
    /**
     * Every handleIntent call sets this to true, so routing runs at most once per received intent.
     */
    private var needsRouting: Boolean = true
    var presenter: AdCacheManager? = null

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.startLoad()
        presenter = null
    }

    // 此页面屏蔽返回键
    override fun onBackPressed() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 131 is the request code both routing branches use, so only an OK return from either
        // target closes this screen.
        if (requestCode == 131 && resultCode == Activity.RESULT_OK) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            finish()
        }
    }

    override fun initData() {
        AndroidUtils.setTranslucentStatusBar(this, false)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        needsRouting = true
        source = intent?.getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: ""
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + source
        // The event name depends on whether the source equals one specific value.
        AppUtils.trackEvent(
            if (source == StringDecoder2.decode(byteArrayOf(), byteArrayOf())) StringDecoder2.decode(byteArrayOf(), byteArrayOf()) else StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun setupViews() {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // Clearing first stops views from an earlier setupViews call, such as the one made after
        // onNewIntent, from stacking up.
        mViewBinding.adContainer.removeAllViews()
        val container: AdContainer2 = AdContainer2().apply { setContainer(mViewBinding.adContainer) }
        presenter = AdCacheManager(this, AdRequest3(StringDecoder2.decode(byteArrayOf(), byteArrayOf())), container, HappyAdListener(this)).apply { reload() }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): WxHappyBinding {
        return WxHappyBinding.inflate(layoutInflater)
    }

    // 按当前时段确定来源并跳转，每次收到 intent 只跳转一次
    fun routeByTimeOfDay() {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        if (!needsRouting) {
            return
        }
        needsRouting = false
        // The ranges 0..11 and 12..23 cover every HOUR_OF_DAY value, so source is always
        // reassigned. For example, at hour 14 the second branch runs.
        val hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        when (hourOfDay) {
            in 0..11 -> {
                source = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
            in 12..23 -> {
                source = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
        }
        // Only a source equal to the compared value goes to WxcActivity, and any other opens
        // RpGroupActivity; both wait for a result under code 131.
        if (source == StringDecoder2.decode(byteArrayOf(), byteArrayOf())) {
            WxcActivity.start(this, source, forResult = true, requestCode = 131)
        } else {
            startActivityForResult(Intent(this, RpGroupActivity::class.java), 131)
        }
    }
}
