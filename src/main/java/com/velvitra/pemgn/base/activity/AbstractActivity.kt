package com.velvitra.pemgn.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base screen: inflates the subclass's view binding, shows its root, then runs the subclass's set-up hooks.
 * Subclasses override one binding factory and their hooks under the names they use; the rest stay no-ops.
 */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    // the same binding under the names some screens use
    val vb: VB
        get() = binding
    val mViewBinding: VB
        get() = binding
    val sceneCallbacks: VB
        get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the page's @Autowired fields take the extras it was routed with
        ARouter.getInstance().inject(this)
        clearState()
        val inflater = layoutInflater
        val vb = inflateBinding(inflater) ?: createBinding(inflater) ?: inflateViewBinding(inflater)
            ?: getViewBinding(inflater) ?: createViewBinding(inflater)
        if (vb != null) {
            binding = vb
            setContentView(vb.root)
        }
        initWindow()
        // view set-up
        applyBackground()
        initView()
        initViews()
        setupViews()
        initialize()
        initFeatures()
        bindListeners()
        initWebView()
        setupContent()
        // data
        initData()
        loadData()
        observeData()
        refreshContent()
        loadKeywords()
        showInitialMessage()
        routeToPicker()
        loadAlbums()
    }

    override fun onStop() {
        super.onStop()
        onStopHook()
    }

    open fun inflateBinding(inflater: LayoutInflater): VB? = null
    open fun createBinding(inflater: LayoutInflater): VB? = null
    open fun inflateViewBinding(inflater: LayoutInflater): VB? = null
    open fun getViewBinding(inflater: LayoutInflater): VB? = null
    open fun createViewBinding(inflater: LayoutInflater): VB? = null

    open fun initWindow() {}
    open fun clearState() {}
    open fun applyBackground() {}
    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun initialize() {}
    open fun initFeatures() {}
    open fun bindListeners() {}
    open fun initWebView() {}
    open fun setupContent() {}
    open fun initData() {}
    open fun loadData() {}
    open fun observeData() {}
    open fun refreshContent() {}
    open fun loadKeywords() {}
    open fun showInitialMessage() {}
    open fun routeToPicker() {}
    open fun loadAlbums() {}
    open fun onStopHook() {}
    open fun onReload() {}
}
