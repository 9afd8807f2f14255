/*
 * Shows a loading screen that spins four image views, then moves on to G2ProcessProvider.
 * getViewBinding inflates the layout and checks every required child before building G1Binding.
 * setupViews logs an event, sets the status bar and stores pendingAction, which starts the next
 * screen and finishes this one. A boolean intent extra decides whether the spinners start at once
 * or only after a banner loads; either way a task is posted 500 ms later. The animators list links
 * the spinner setup to animateViewsSequentially, which posts one task per stored animator.
 */
package com.caltetia

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.emulatconcre.anecdo.R
import com.noober.background.view.BLLinearLayout
import com.ixdevan.xgwlq.activity.BaseLoadingActivity
import unnamed.AdLoader3
import unnamed.AndroidUtils
import unnamed.DeviceInfoHelper
import unnamed.G1Binding
import unnamed.TimingLogger
import unnamed.ProcessProviderTask
import unnamed.ProviderRunnable
import unnamed.RotationResetTask
import unnamed.StringDecoder2
import unnamed.trackEvent

class G1ProcessProvider : BaseLoadingActivity<G1Binding>() {

    companion object {
        @JvmField
        val startIndex = 0
    }

    /**
     * Bound to the main looper, so every delayed task posted here runs on the UI thread and may
     * touch views.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    /**
     * Each spinner start adds four entries. animateViewsSequentially uses only the indices, so the
     * list's size sets how many tasks it schedules.
     */
    @JvmField
    val animators = mutableListOf<ObjectAnimator>()
    /**
     * Stays null until setupViews assigns it.
     */
    @JvmField
    var pendingAction: (() -> Unit)? = null

    override fun getViewBinding(inflater: LayoutInflater): G1Binding {
        // Inflated with no parent and without attaching, so the layout's own root is returned.
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.hg, null, false)
        // Id of the view being looked up, reported when it is missing from the layout
        var id = R.id.fl_ad_container
        // The lookups are nested, and id is updated before each one, so a failure reports the
        // first child that is missing.
        val flAdContainer = view.findViewById<FrameLayout>(R.id.fl_ad_container)
        if (flAdContainer != null) {
            id = R.id.lottie1
            val lottie1 = view.findViewById<ImageView>(R.id.lottie1)
            if (lottie1 != null) {
                id = R.id.lottie2
                val lottie2 = view.findViewById<ImageView>(R.id.lottie2)
                if (lottie2 != null) {
                    id = R.id.lottie3
                    val lottie3 = view.findViewById<ImageView>(R.id.lottie3)
                    if (lottie3 != null) {
                        id = R.id.lottie4
                        val lottie4 = view.findViewById<ImageView>(R.id.lottie4)
                        if (lottie4 != null) {
                            id = R.id.lottie_anim
                            val lottieAnim = view.findViewById<LottieAnimationView>(R.id.lottie_anim)
                            if (lottieAnim != null) {
                                id = R.id.view1
                                val view1 = view.findViewById<LinearLayout>(R.id.view1)
                                if (view1 != null) {
                                    id = R.id.view2
                                    val view2 = view.findViewById<TextView>(R.id.view2)
                                    if (view2 != null) {
                                        id = R.id.view3
                                        val view3 = view.findViewById<LinearLayout>(R.id.view3)
                                        if (view3 != null) {
                                            id = R.id.view4
                                            val view4 = view.findViewById<BLLinearLayout>(R.id.view4)
                                            if (view4 != null) {
                                                // The layout root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                return G1Binding(
                                                    view as ConstraintLayout,
                                                    flAdContainer, lottie1, lottie2, lottie3, lottie4, lottieAnim,
                                                    view1, view2, view3, view4
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of that id is appended to
        // the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Rotates from 0 to 360 over 2000 ms with a linear interpolator, which is a steady 180 degrees
     * per second. It restarts forever and begins at once, so callers keep the returned animator in
     * order to stop it later.
     */
    fun View.createSpinAnimator(): ObjectAnimator {
        return ObjectAnimator.ofFloat(this, StringDecoder2.decode(byteArrayOf(), byteArrayOf()), 0f, 360f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
            start()
        }
    }
    /**
     * Does nothing when the screen stops, so the spinners and posted tasks are left running.
     */
    override fun onStopHook() {

    }

    override fun setupViews() {
        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
        AndroidUtils.setTranslucentStatusBar(this, true)

        // Assigned before either branch posts a delayed task.
        pendingAction = {
            startActivity(Intent(this, G2ProcessProvider::class.java))
            finish()
        }

        // The extra defaults to false when it is absent, so the banner-loading branch runs.
        if (intent.getBooleanExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), false)) {
            DeviceInfoHelper.showView(binding.view1)
            animators.add(binding.lottie1.createSpinAnimator())
            animators.add(binding.lottie2.createSpinAnimator())
            animators.add(binding.lottie3.createSpinAnimator())
            animators.add(binding.lottie4.createSpinAnimator())
            handler.postDelayed(ProviderRunnable(this), 500)
        } else {
            // The spinners and the delayed task are set up only inside onLoaded, so none of them
            // start until this callback fires.
            AdLoader3.loadAndShowBanner(
                activity = this,
                adPosId = StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                onLoaded = {
                    DeviceInfoHelper.showView(binding.view1)
                    animators.add(binding.lottie1.createSpinAnimator())
                    animators.add(binding.lottie2.createSpinAnimator())
                    animators.add(binding.lottie3.createSpinAnimator())
                    animators.add(binding.lottie4.createSpinAnimator())
                    handler.postDelayed(ProcessProviderTask(this), 500)              }
            )
        }

        // Runs in both branches and places a banner in flAdContainer.
        AdLoader3.showBannerAd(
            activity = this,
            adPosId = StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            popup = binding.flAdContainer,
        )
    }

    /**
     * With four stored animators, indices 0 to 3 give delays of 0, 500, 1000 and 1500 ms. Each
     * task receives the whole views list along with its own index.
     */
    fun animateViewsSequentially() {
        val views = listOf(
            binding.lottie1,
            binding.lottie2,
            binding.lottie3,
            binding.lottie4
        )
        animators.forEachIndexed { index, _ ->
            handler.postDelayed(RotationResetTask(this, index, views), index * 500L)
        }
    }

}
