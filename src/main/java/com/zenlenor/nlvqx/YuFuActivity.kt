package com.zenlenor.nlvqx

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.emulatconcre.anecdo.R
import com.velvitra.pemgn.base.activity.AbstractActivity
import unnamed.ActivityAdListener
import unnamed.ActivityFinishTask
import unnamed.AdCacheManager
import unnamed.AdContainer2
import unnamed.AdRequest3
import unnamed.AndroidUtils
import unnamed.DeviceInfoHelper
import unnamed.FinishActivityRunnable
import unnamed.HandlerUtils
import unnamed.PageLayoutBinding
import unnamed.StringDecoder2

/**
 * Page of two steps: each step shows its image, then covers the page with its frame and shows an ad; when the ad ends
 * (ActivityAdListener) ActivityFinishTask closes the ad page, hides the frame and shows the next step. After the last step
 * FinishActivityRunnable reports and closes the page.
 */
class YuFuActivity : AbstractActivity<ViewBinding>() {
    @JvmField
    val adLock = Any()
    lateinit var ad: AdCacheManager
    // the ad page shown over this one (set when an ad shows)
    @JvmField
    var hostActivity: Activity? = null
    // the scene page this one was opened from, closed with the first step's ad (set by its starter)
    @JvmField
    var parentActivity: Activity? = null

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val root = inflater.inflate(R.layout.activity_yufu, null, false) as ConstraintLayout
        return PageLayoutBinding(root, root.findViewById(R.id.fl_yufu_ad), root.findViewById(R.id.iv_yufu_first),
            root.findViewById(R.id.iv_yufu_second), root.findViewById(R.id.iv_yufu_third),
            root.findViewById(R.id.cl_yufu_extra), root.findViewById(R.id.tv_yufu_title))
    }

    override fun initView() {
        AndroidUtils.setTranslucentStatusBar(this, true)
    }

    override fun initData() {
        showPage(1)
    }

    fun showPage(pageIndex: Int) {
        val page = binding as PageLayoutBinding
        if (pageIndex > 2) {
            HandlerUtils.postDelayed(FinishActivityRunnable(this), 3000L)
            return
        }
        page.firstImage.visibility = if (pageIndex == 1) View.VISIBLE else View.GONE
        page.secondImage.visibility = if (pageIndex == 2) View.VISIBLE else View.GONE
        HandlerUtils.postDelayed({
            DeviceInfoHelper.showView(page.frameLayout)
            loadAd(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), ActivityFinishTask(this, pageIndex))
        }, 3000L)
    }

    private fun loadAd(slotId: String, onFinished: Runnable) {
        synchronized(adLock) {
            if (::ad.isInitialized) {
                ad.startLoad()
            }
            ad = AdCacheManager(this, AdRequest3(slotId), AdContainer2(), ActivityAdListener(this, slotId, onFinished))
            ad.reload()
        }
    }

    override fun onBackPressed() {
    }
}
