package com.lordavik.cebqm2.pwall

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.emulatconcre.anecdo.R
import com.velvitra.pemgn.base.activity.AbstractActivity
import unnamed.LottieCardBinding
import unnamed.SlideAnimationTask

/**
 * Card page shown on the way in: once laid out, its first layout slides off to the left (SlideAnimationTask) and
 * the page hands its intent's extras on to the entry trampoline (PeAnimListener).
 */
class PeAnimActivity : AbstractActivity<LottieCardBinding>() {

    var animator: ObjectAnimator? = null

    override fun getViewBinding(inflater: LayoutInflater): LottieCardBinding {
        val root = inflater.inflate(R.layout.activity_pe_anim, null, false) as ConstraintLayout
        return LottieCardBinding(
            root,
            root.findViewById<ConstraintLayout>(R.id.cl_container),
            root.findViewById<LottieAnimationView>(R.id.lottie_view),
            root.findViewById<ConstraintLayout>(R.id.cl_text),
            root.findViewById<TextView>(R.id.tv_text)
        )
    }

    override fun setupViews() {
        binding.root.post(SlideAnimationTask(this))
    }
}
