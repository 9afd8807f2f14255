/*
 * A progress dialog that starts two ad loads through AdCacheManager when its data is set up,
 * attaches a DismissObserver to the view model's status, and runs a ProgressCountdownTimer.
 * newInstance assigns the OnFinishListener before showing the dialog. The timer is cancelled
 * before each new one starts and again in onDestroy, so the timer field holds at most one
 * countdown.
 */
package unnamed

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.emulatconcre.anecdo.R

class SuperProcessDialog : BaseBindingDialogFragment<ProgressView>() {

    /**
     * Assigned by newInstance before show; null until then, so callers must allow for it being
     * absent.
     */
    var listener: OnFinishListener? = null
    val viewModel: ResourceViewModel by viewModels()
    var timer: CountDownTimer? = null
    var counter = 10

    interface OnFinishListener {

        fun onFinish()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    override fun isCancelable(): Boolean = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProgressView {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.zrcg, null, false)
        val layout = view as ConstraintLayout
        // id of the view that is checked at the moment, reported when it is missing
        var missingId = R.id.ad_process
        val bar = view.findViewById<ProgressBar>(R.id.ad_process)
        if (bar != null) {
            // Each step moves missingId to the next id before looking it up, so a null view is the
            // one named in the error; for example, a missing title leaves missingId at
            // super_tv_title.
            missingId = R.id.ad_process_iv_cash
            val cashView = view.findViewById<ImageView>(R.id.ad_process_iv_cash)
            if (cashView != null) {
                missingId = R.id.super_layout_layer
                val layer = view.findViewById<Layer>(R.id.super_layout_layer)
                if (layer != null) {
                    missingId = R.id.super_tv_tips
                    // super_tv_tips is looked up as an ImageView, not as a TextView.
                    val tipsView = view.findViewById<ImageView>(R.id.super_tv_tips)
                    if (tipsView != null) {
                        missingId = R.id.super_tv_title
                        val titleView = view.findViewById<TextView>(R.id.super_tv_title)
                        if (titleView != null) {
                            return ProgressView(view, layout, bar, cashView, layer, tipsView, titleView)
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the full package:type/name of
        // that id for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.getDecodedString(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The title is set before the activity check, so it is applied even when no host activity
        // is found.
        binding.titleView.text = StringDecoder.getDecodedString(byteArrayOf(), byteArrayOf())
        // Without a host activity, neither ad load starts.
        val theActivity = activity ?: return

        val firstMeta = AdRequest3(StringDecoder.getDecodedString(byteArrayOf(), byteArrayOf()))
        // Kept on the view model; AdCallback4 gets both the view model and the activity.
        viewModel.firstDisposable = AdCacheManager(
            theActivity, firstMeta, null, AdCallback4(viewModel, theActivity)
        )
        viewModel.firstDisposable?.reload()

        // results are not used
        StringDecoder.getDecodedString(byteArrayOf(), byteArrayOf())
        StringDecoder.getDecodedString(byteArrayOf(), byteArrayOf())

        val secondMeta = AdRequest3(StringDecoder.getDecodedString(byteArrayOf(), byteArrayOf()))
        // The second load reports to ResourceLoadCallback, which gets only the view model.
        viewModel.secondDisposable = AdCacheManager(
            theActivity, secondMeta, null, ResourceLoadCallback(viewModel)
        )
        viewModel.secondDisposable?.reload()
    }



    override fun initViews() {
        // Status changes reach DismissObserver only while the view's lifecycle is active.
        viewModel.status.observe(viewLifecycleOwner, DismissObserver(this))
        // Cancels any earlier timer first, so a repeated initViews does not leave two countdowns
        // running.
        cancelTimer()
        timer = ProgressCountdownTimer(this, 100L).also { it.start() }
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    companion object {

        @JvmField
        val defaultFlags = 0

        @JvmStatic
        fun newInstance(
            fragmentManager: FragmentManager,
            listener: OnFinishListener
        ): SuperProcessDialog {
            // The listener is set before show, so it is already in place when the dialog's
            // lifecycle begins.
            return SuperProcessDialog().apply {
                this.listener = listener
                val identifier = StringDecoder.getDecodedString(byteArrayOf(), byteArrayOf())
                show(fragmentManager, identifier)
            }
        }
    }
}
