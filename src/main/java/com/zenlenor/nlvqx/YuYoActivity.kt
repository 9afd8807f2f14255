package com.zenlenor.nlvqx

import androidx.viewbinding.ViewBinding
import com.velvitra.pemgn.base.activity.AbstractActivity
import unnamed.ActivityFinishTask2
import unnamed.HandlerUtils

/** Scene page that closes itself 3 s after it opens (ActivityFinishTask2); what it shows meanwhile is not known. */
class YuYoActivity : AbstractActivity<ViewBinding>() {
    override fun initData() {
        HandlerUtils.postDelayed(ActivityFinishTask2(this), 3000L)
    }

    override fun onBackPressed() {
    }
}
