/*
 * Builds a page whose only view is a bare frame, loads two ads as soon as the data step runs, and
 * tears both down through destroyAds, which also finishes the page. The two loaders sit in fields
 * so that destroyAds can reach them from either ad's listener. The frame ad is placed in
 * binding.root, and the other ad gets its own empty container.
 */
package com.zenlenor.nlvqx

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.velvitra.pemgn.base.activity.AbstractActivity
import unnamed.AdCacheManager
import unnamed.AdContainer2
import unnamed.AdRequest3
import unnamed.AndroidUtils
import unnamed.InterstitialAdListener
import unnamed.StringDecoder2
import unnamed.YuViAdListener

/**
 * Ad page of two ads: an interstitial shown over the page (InterstitialAdListener: when it ends [destroyAds] releases
 * the ads and closes the page) and an ad in the page's frame (YuViAdListener: when it ends the app's launcher page opens).
 */
class YuViActivity : AbstractActivity<ViewBinding>() {
    /**
     * Both ad unit IDs are decoded once, when the page object is built.
     */
    @JvmField
    val adUnitIdFirst: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val adUnitIdSecond: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    var firstAdLoader: AdCacheManager? = null
    @JvmField
    var secondAdLoader: AdCacheManager? = null

    /**
     * The layout is built in code: the binding's root is a new FrameLayout, which initData casts
     * back to FrameLayout.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val frame = FrameLayout(this)
        return ViewBinding { frame }
    }

    override fun initView() {
        AndroidUtils.setTranslucentStatusBar(this, true)
    }

    override fun initData() {
        val container = AdContainer2()
        container.setContainer(binding.root as FrameLayout)
        secondAdLoader = AdCacheManager(this, AdRequest3(adUnitIdSecond), container, YuViAdListener(this)).also { it.reload() }
        firstAdLoader = AdCacheManager(this, AdRequest3(adUnitIdFirst), AdContainer2(), InterstitialAdListener(this)).also { it.reload() }
    }

    fun openMainActivity() {
        // Once the page is finishing, nothing more is started or released here.
        if (isFinishing) {
            return
        }
        // getLaunchIntentForPackage may return null, in which case no page opens but the ads are
        // still released.
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        destroyAds(this)
    }

    /**
     * Left empty, so the back key does not close this page.
     */
    override fun onBackPressed() {
    }

    companion object {
        @JvmStatic
        fun destroyAds(activity: YuViActivity) {
            // The loaders are destroyed before the fields are cleared, so a second call finds null
            // and skips them but still calls finish.
            activity.firstAdLoader?.destroy()
            activity.secondAdLoader?.destroy()
            activity.firstAdLoader = null
            activity.secondAdLoader = null
            activity.finish()
        }
    }
}
