/*
 * Base dialog fragment that inflates a view binding, styles the dialog window and reports
 * lifecycle events to Sensors Analytics tracking. onCreateView creates the binding first, because
 * binding throws until then. It then sizes the window from the overridable padding and gravity
 * hooks and applies the cancel settings. onViewCreated calls initData before initViews, so
 * subclasses can read arguments before they build views.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

abstract class BaseBindingDialogFragment<VB : ViewBinding> : AppCompatDialogFragment() {

    private var _binding: VB? = null
    /**
     * Throws UninitializedPropertyAccessException if read before onCreateView has set the backing
     * field.
     */
    val binding: VB get() = _binding ?: throw UninitializedPropertyAccessException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = createBinding(inflater, container)
        // Styling is skipped when the dialog or its window is null.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // With a full-width layout, this padding leaves the given gap on each side; for
            // example, 40 gives 40-pixel margins left and right.
            decorView.setPadding(getHorizontalPadding(), 0, getHorizontalPadding(), 0)
            val params = attributes
            params.gravity = getGravity()
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back is what makes the window apply the changed gravity and
            // size.
            attributes = params
        }
        dialog?.setCancelable(isDialogCancelable())
        dialog?.setCanceledOnTouchOutside(isDialogCancelable())
        dialog?.setOnKeyListener(BackKeyListener2())
        return binding.root
    }

    /**
     * Each tracked lifecycle override calls super first, then passes the same arguments on to
     * FragmentTrackHelper.
     */
    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
        initViews()
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    /**
     * 创建ViewBinding
     */
    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    /**
     * 初始化View
     */
    abstract fun initViews()

    /**
     * 初始化参数和数据
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 对话框是否可取消（含点击外部取消）
     */
    open fun isDialogCancelable(): Boolean {
        // One value controls both back-key cancelling and tap-outside cancelling.
        return true
    }

    /**
     * 获取对话框水平边距
     */
    open fun getHorizontalPadding(): Int {
        return 0
    }
    /**
     * Sets the window gravity; by default the dialog is centred.
     */
    open fun getGravity(): Int {
        return Gravity.CENTER
    }
}
