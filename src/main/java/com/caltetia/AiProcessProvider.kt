/*
 * Shows a chat-style screen: the text passed in the launching intent becomes a user bubble, and a
 * second bubble is filled by a streamed reply requested through ChatApi. A banner ad loads into
 * its container, a delayed task is posted five seconds after setup, and the confirm button logs an
 * event and opens the configured target activity. Every touch cancels the pending-tap and idle
 * runnables and restores the confirm label; lifting the finger restarts a ten-second idle
 * countdown, but only while timerEnabled is set. Methods that touch binding need
 * inflateViewBinding to have built it, and onDestroy removes every runnable this activity posts.
 */
package com.caltetia

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.garvenex.view.FakeStatusBar
import com.emulatconcre.anecdo.R
import com.noober.background.view.BLTextView
import com.ixdevan.xgwlq.activity.BaseLoadingActivity

import io.noties.markwon.Markwon

import org.json.JSONObject

import unnamed.ActivityBinding
import unnamed.ActivityTracker3
import unnamed.AdLoader3
import unnamed.AdManager2
import unnamed.AiProcessTask
import unnamed.ChatApi
import unnamed.CountdownStarter
import unnamed.DeviceInfoHelper
import unnamed.DisplayUtil2
import unnamed.HandlerUtils
import unnamed.TimingLogger
import unnamed.ResetBubbleAction
import unnamed.ScrollListenerHolder
import unnamed.ScrollToBottomTask2
import unnamed.StreamTextCallback
import unnamed.StringDecoder2
import unnamed.trackEvent

class AiProcessProvider : BaseLoadingActivity<ActivityBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun openNextActivity(activity: AiProcessProvider) {
            trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            ActivityTracker3.startActivity(AdManager2.getInstance().config.target)
            ActivityTracker3.startActivityReplacing(AdManager2.getInstance().config.target, false)
        }

        /**
         * Builds one message row, appends it to llMsg, schedules a scroll, and returns the bubble
         * so a caller such as the stream callback in loadData can keep rewriting its text.
         */
        fun createMessageView(
            context: AiProcessProvider,
            text: CharSequence,
            isUser: Boolean,
            isMarkdown: Boolean = false,
            showCopy: Boolean = false
        ): TextView {
            // The row spans the full width; its gravity pushes user bubbles to the end and reply
            // bubbles to the start.
            val wrapperLayout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = context.dpToPx(12) }
                gravity = if (isUser) Gravity.END else Gravity.START
            }

            val tv = TextView(context).apply {
                this.text = text
                textSize = 14f
                setPadding(context.dpToPx(12), context.dpToPx(10), context.dpToPx(12), context.dpToPx(10))
                // Rounded background with a 12dp radius; the fill color and the text color below
                // both depend on isUser.
                background = GradientDrawable().apply {
                    cornerRadius = context.dpToPx(12).toFloat()
                    setColor(Color.parseColor(if (isUser) StringDecoder2.decode(byteArrayOf(), byteArrayOf()) else StringDecoder2.decode(byteArrayOf(), byteArrayOf())))
                }
                setTextColor(if (isUser) Color.WHITE else Color.parseColor(StringDecoder2.decode(byteArrayOf(), byteArrayOf())))

                // With isMarkdown, Markwon renders text.toString() into this view, replacing the
                // plain text assigned above; a new Markwon instance is built on each such call.
                if (isMarkdown) {
                    val markwon = Markwon.create(context)
                    markwon.setMarkdown(this, text.toString())
                }

                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    if (isUser) leftMargin = context.dpToPx(0) else rightMargin = context.dpToPx(0)
                }
            }

            wrapperLayout.addView(tv)

            // The copy icon is 32 by 32 dp with a 12dp gap before it, and its click handler
            // receives the icon, the activity and this bubble.
            if (showCopy) {
                val copyIcon = ImageView(context).apply {
                    setImageResource(R.drawable.nd5a)
                    layoutParams = LinearLayout.LayoutParams(context.dpToPx(32), context.dpToPx(32)).apply {
                        leftMargin = context.dpToPx(12)
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }
                wrapperLayout.addView(copyIcon)
                DeviceInfoHelper.setSingleClickListener(copyIcon, ResetBubbleAction(copyIcon, context, tv))
            }

            (context.binding as? ActivityBinding)?.llMsg?.addView(wrapperLayout)
            (context.binding as? ActivityBinding)?.llMsg?.post(ScrollToBottomTask2(context))

            return tv
        }
    }

    /**
     * Read once from the AdManager2 singleton during construction; when it is null, loadData shows
     * the bubbles but sends no request.
     */
    val requester: ChatApi?
    var retryCount = 0
    var isReady = true

    /**
     * Any touch clears this flag and cancels pendingRunnable, then resets tvConfirm's text.
     */
    var hasPendingTap = false
    var pendingRunnable: Runnable? = null

    /**
     * Posted 5000 ms after setupContent runs and removed in onDestroy.
     */
    val timeoutRunnable = AiProcessTask(this)
    /**
     * Set on every dispatched touch event and cleared each time the idle countdown restarts.
     */
    var touchActive = false
    var hintView: TextView? = null
    var scrollDetected = false
    var idleRunnable: Runnable? = null
    /**
     * Gates resetIdleTimer; loadData sets it to false before starting the request.
     */
    var timerEnabled = false

    init {
        requester = AdManager2.getInstance().chatApi
    }

    /**
     * Sees each touch before any child view does. Every event cancels the idle countdown, but only
     * ACTION_UP or ACTION_CANCEL restarts it, so down then move then up leaves one fresh
     * ten-second countdown that starts at the lift.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchActive = true
        if (hasPendingTap) {
            hasPendingTap = false
            pendingRunnable?.let { HandlerUtils.removeCallbacks(it) }
            pendingRunnable = null
            binding.tvConfirm.text = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        }
        idleRunnable?.let { HandlerUtils.removeCallbacks(it) }
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            resetIdleTimer()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Removes any previous countdown before posting a new CountdownStarter, so repeated calls
     * leave at most one pending from here.
     */
    fun resetIdleTimer() {
        if (!timerEnabled) return
        idleRunnable?.let { HandlerUtils.removeCallbacks(it) }
        touchActive = false
        idleRunnable = CountdownStarter(this)
        HandlerUtils.postDelayed(idleRunnable!!, 10000L)
    }

    /**
     * Drops the three posted runnables so none of them runs after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        HandlerUtils.removeCallbacks(timeoutRunnable)
        idleRunnable?.let { HandlerUtils.removeCallbacks(it) }
        pendingRunnable?.let { HandlerUtils.removeCallbacks(it) }
    }

    /**
     * Left empty without calling super, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {}

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 12dp at density 2.625 gives 31.5 +
     * 0.5 = 32.
     */
    fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Looks up seven views in a fixed order; missingId is advanced before each lookup, so the
     * thrown exception names the first id not found. The root view must be a ConstraintLayout for
     * the cast.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): ActivityBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.zr, null, false)
        // id of the view checked last, reported when one is missing
        var missingId = R.id.fake_status_bar
        val fakeStatusBar = view.findViewById<FakeStatusBar>(R.id.fake_status_bar)
        if (fakeStatusBar != null) {
            missingId = R.id.fl_ad_container
            val flAdContainer = view.findViewById<FrameLayout>(R.id.fl_ad_container)
            if (flAdContainer != null) {
                missingId = R.id.ll_msg
                val llMsg = view.findViewById<LinearLayout>(R.id.ll_msg)
                if (llMsg != null) {
                    missingId = R.id.nestedScrollView
                    val nestedScrollView = view.findViewById<NestedScrollView>(R.id.nestedScrollView)
                    if (nestedScrollView != null) {
                        missingId = R.id.rl_title
                        val rlTitle = view.findViewById<RelativeLayout>(R.id.rl_title)
                        if (rlTitle != null) {
                            missingId = R.id.tv_confirm
                            val tvConfirm = view.findViewById<BLTextView>(R.id.tv_confirm)
                            if (tvConfirm != null) {
                                missingId = R.id.tv_title
                                val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                                if (tvTitle != null) {
                                    return ActivityBinding(view as ConstraintLayout, fakeStatusBar, flAdContainer, llMsg, nestedScrollView, rlTitle, tvConfirm, tvTitle)
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Logs an event, loads a banner into flAdContainer, posts the five-second task, wires the
     * confirm button, and attaches the shared ScrollListenerHolder object to the scroll view.
     */
    override fun setupContent() {
        trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        DisplayUtil2.setLightStatusBar(this, false)
        AdLoader3.showBannerAd(this, StringDecoder2.decode(byteArrayOf(), byteArrayOf()), binding.flAdContainer)
        HandlerUtils.postDelayed(timeoutRunnable, 5000L)

        DeviceInfoHelper.setSingleClickListener(binding.tvConfirm) {
            trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
            openNextActivity(this)
        }

        binding.nestedScrollView.setOnScrollChangeListener(ScrollListenerHolder)
    }

    override fun loadData() {
        // Runs only when the extra is present and non-empty; otherwise no bubbles appear and no
        // request is made.
        intent.getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))?.takeIf { it.isNotEmpty() }?.let { messageText ->

            DeviceInfoHelper.setViewGone(binding.tvConfirm)
            createMessageView(this, messageText, isUser = true)

            // The reply bubble is created before the request with a copy icon, and its reference
            // is handed to the callback so streamed text can fill it.
            val responseTextView = createMessageView(this, StringDecoder2.decode(byteArrayOf(), byteArrayOf()), isUser = false, showCopy = true)
            // The second key carries the user's message text.
            val payload = JSONObject().apply {
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), messageText)
            }
            timerEnabled = false
            // A fresh buffer per request, shared with the callback together with the reply bubble.
            val accumulator = StringBuilder()
            isReady = true

            requester?.requestText(payload, force = true, isDebug = true, callback = StreamTextCallback(this, accumulator, responseTextView))
        }
    }
}
