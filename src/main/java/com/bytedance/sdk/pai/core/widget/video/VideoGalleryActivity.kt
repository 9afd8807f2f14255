/*
 * Lists generated video tasks in a two-column grid and keeps entries current as tasks change.
 * initViews copies VideoTaskManager's tasks in reverse of the order getTasks returns, then
 * registers a global listener that onDestroy removes. The listener swaps in updated entries and
 * refreshes their grid cell on the main thread.
 */
package com.bytedance.sdk.pai.core.widget.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.pai.model.VideoTaskCache
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.utils.AppUtils
import com.bytedance.sdk.pai.utils.Logger
import com.bytedance.sdk.pai.utils.ThreadUtils

class VideoGalleryActivity : Activity() {
    private val emptyView by lazy { findViewById<ImageView>(R.id.tv_empty) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rv_video_list) }

    private val videoList: MutableList<VideoTaskCache> = mutableListOf()
    private lateinit var videoAdapter: VideoGalleryAdapter
    private lateinit var layoutManager: GridLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_gallery)
        initViews()
    }


    private fun initViews() {
        // A snapshot: tasks created later are never inserted, only entries already here are
        // updated.
        videoList.addAll(VideoTaskManager.getTasks().reversed())
        VideoTaskManager.addGlobalListener(taskListener)
        setupRecyclerView()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            this@VideoGalleryActivity.finish()
        }
    }

    private fun setupRecyclerView() {
        // With no tasks the adapter is never created; onTaskUpdate never reaches videoAdapter
        // then, because the empty list has no entry to match.
        if (videoList.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            return
        }
        // Keeps up to 40 off-screen item views bound so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(40)
        videoAdapter = VideoGalleryAdapter(this, videoList)
        layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = videoAdapter
        recyclerView.layoutManager = layoutManager
    }


    private val taskListener: TaskCallback = object : TaskCallback {
        override fun onTaskFailed(code: String, msg: String) {
            // Uses the application context, so the toast does not depend on this activity's
            // window.
            Toast.makeText(AppUtils.getContext(), "视频生成失败", Toast.LENGTH_SHORT).show()
        }

        override fun onTaskUpdate(video: VideoTaskCache) {
            Logger.log("VideoGalleryActivity", "video recycleView update, videoId = ${video.taskId}")
            // Matches by taskId and stops at the first hit; updates for ids not in the list are
            // ignored.
            for (i in 0 until videoList.size) {
                if (videoList[i].taskId == video.taskId) {
                    videoList[i] = video
                    // notifyItemChanged is posted through ThreadUtils.runOnMainThread because
                    // RecyclerView must be updated on the UI thread.
                    ThreadUtils.runOnMainThread {
                        videoAdapter.notifyItemChanged(i)
                    }
                    return
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews so the manager stops calling into this
        // destroyed activity.
        VideoTaskManager.removeGlobalListener(taskListener)
    }


    companion object {
        val launcher: VideoGalleryLauncher = VideoGalleryLauncher()
    }

    class VideoGalleryLauncher {
        fun launch(activity: Context) {
            activity.startActivity(Intent(activity, VideoGalleryActivity::class.java))
        }
    }
}
