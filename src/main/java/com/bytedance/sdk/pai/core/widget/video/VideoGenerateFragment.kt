/*
 * Hosts the video template screen: a two-column template grid plus banners that report generation
 * results. createWidget builds the fragment, stores the templates behind a null first entry and
 * puts the params listener into VideoGeneConfig, where the gallery's unlock gate later reads it.
 * When the view is created, saved tasks are restored and updateCallback is registered with
 * VideoTaskManager; it is removed in onDestroyView. When the widget is destroyed, the shared
 * listener is cleared and downloads are paused.
 */
package com.bytedance.sdk.pai.core.widget.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.pai.IPAIWidget
import com.bytedance.sdk.pai.model.VideoTaskCache
import com.bytedance.sdk.pai.model.video.PAIVideoTplCfg
import com.bytedance.sdk.pai.model.video.PAIWidgetAIVideoParams
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.proguard.fragment.BaseFragment
import com.bytedance.sdk.pai.proguard.track.EventTracker
import com.bytedance.sdk.pai.utils.Logger
import com.bytedance.sdk.pai.utils.ThreadUtils

internal class VideoGenerateFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun createWidget(params: PAIWidgetAIVideoParams): IPAIWidget {
            val fragment = VideoGenerateFragment()
            // Templates are added before any view exists, and initViews later hands this same list
            // to the adapter.
            fragment.addTemplates(params.templates)
            VideoGeneConfig.setListener(params.listener)
            // The count reported is the caller's list size, without the null placeholder.
            EventTracker.reportTemplateCount(params.templates.size)
            return fragment
        }
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: VideoTemplateAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var generatingImage : ImageView? = null
    private var generatingLayout : View? = null

    private var generateImage : ImageView? = null
    private var generateText : TextView? = null
    /**
     * Entries are nullable because index 0 holds the null placeholder.
     */
    private val templates = mutableListOf<PAIVideoTplCfg?>()
    /**
     * Both outcomes go through showGenerateResult, which posts its UI work to the main thread.
     */
    private val updateCallback = object : TaskCallback {
        override fun onTaskSuccess(video: VideoTaskCache) {
            Logger.d("PAIVideoFragment", "video recycleView update, videoId = ${video.taskId}")
            showGenerateResult(true)
        }

        override fun onTaskFailed(code: String, msg: String) {
            Logger.d("PAIVideoFragment", "video recycleView update failed, code = $code, msg = $msg")
            showGenerateResult(false)
        }
    }

    /**
     * Shows the generating image for 3000 ms, then hides it.
     */
    private fun showGeneratingImageBriefly() {
        ThreadUtils.runOnUiThread(object : Runnable {
            override fun run() {
                generatingImage?.visibility = View.VISIBLE
                generatingImage?.postDelayed({
                    generatingImage?.visibility = View.GONE
                }, 3000)
            }
        })
    }

    override fun onWidgetDestroy() {
        super.onWidgetDestroy()
        // Once the listener is cleared, later gallery gates find none, report not blocked and skip
        // unlocking.
        VideoGeneConfig.setListener(null)
        VideoTaskManager.pauseDownloads()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addGlobalListener in onWidgetViewCreated, so the manager stops calling into
        // this fragment once its view is gone.
        VideoTaskManager.removeGlobalListener(updateCallback)
    }

    private fun showGenerateResult(success: Boolean) {
        ThreadUtils.runOnUiThread(object : Runnable {
            override fun run() {
                generateText?.text = if (success) {"视频生成完成"} else {"视频生成失败"}
                // The text and icon pick between the success and failure variants, then the banner
                // stays visible for 3000 ms.
                generateImage?.setImageResource(if (success) {R.mipmap.icon_video_gene_success} else { R.mipmap.icon_video_gene_failed })
                generatingLayout?.visibility = View.VISIBLE
                generatingLayout?.postDelayed({
                    generatingLayout?.visibility = View.GONE
                }, 3000)
            }
        })
    }


    override fun onWidgetResume() {
        super.onWidgetResume()
        // The generating image is shown briefly on resume only when the task manager reports it is
        // idle.
        if (VideoTaskManager.isIdle()) {
            showGeneratingImageBriefly()
        }
    }

    override fun onCreateWidgetView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(R.layout.fragment_video_generate, group, false)
    }

    override fun onWidgetViewCreated(view: View, bundle: Bundle?) {
        super.onWidgetViewCreated(view, bundle)
        // initViews runs first so the grid and adapter exist before the other views are looked up.
        initViews(view)
        generatingImage = view.findViewById<ImageView>(R.id.iv_video_generating)
        generatingLayout = view.findViewById(R.id.ll_video_gene)

        generateImage = view.findViewById(R.id.iv_video_gene)
        generateText = view.findViewById(R.id.tv_video_gene)
        val ivBack = view.findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener {
            getHostActivity().finish()
        }
        val icVideoGallery = view.findViewById<ImageView>(R.id.iv_video_gallery)
        icVideoGallery.setOnClickListener {
            VideoGalleryActivity.launcher.launch(getHostActivity())
        }

        // Saved tasks are restored before updateCallback is registered.
        VideoTaskManager.restoreTasks()
        VideoTaskManager.addGlobalListener(updateCallback)
    }

    private fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.rv_video_list)
        // Keeps up to 40 off-screen item views that can come back without a rebind.
        recyclerView?.setItemViewCacheSize(40)
        adapter = VideoTemplateAdapter(getHostActivity(), templates)
        // Two columns per row.
        layoutManager = GridLayoutManager(getHostActivity(), 2)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = layoutManager
    }

    private fun addTemplates(items: List<PAIVideoTplCfg>) {
        // 首位放一个空占位项
        templates.add(null)
        templates.addAll(items)
    }
}
