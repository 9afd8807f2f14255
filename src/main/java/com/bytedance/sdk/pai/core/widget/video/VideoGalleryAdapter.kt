/*
 * Binds VideoTaskCache entries into gallery cells. A saveStatus of 0 shows the generating overlay
 * and blocks taps. A saveStatus of 1 shows the playing overlay and the cover image. A tap on any
 * cell whose status is not 0 opens VideoFullscreenDialog, with a gate backed by the listener held
 * in VideoGeneConfig.
 */
package com.bytedance.sdk.pai.core.widget.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.net.img.PicassoAi
import com.bytedance.sdk.pai.base.view.PAIRoundImageView
import com.bytedance.sdk.pai.interfaces.PAIVideoBizType
import com.bytedance.sdk.pai.interfaces.UnlockCallback
import com.bytedance.sdk.pai.model.VideoTaskCache
import com.bytedance.sdk.pai.paisdk_core.R

/**
 * The adapter reads the list it was given at every bind, so changes to it show up only when rows
 * are rebound.
 */
internal class VideoGalleryAdapter(val context: Context, private val videos: List<VideoTaskCache>) : RecyclerView.Adapter<VideoGalleryAdapter.VideoItemViewHolder?>() {
    override fun getItemCount(): Int {
        return videos.size
    }


    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): VideoItemViewHolder {

        return VideoItemViewHolder(LayoutInflater.from(viewGroup.context).inflate(
            R.layout.layout_recycle_image_gallery_item_view, viewGroup, false
        )
        )
    }

    override fun onBindViewHolder(
        holder: VideoItemViewHolder,
        position: Int
    ) {
        holder.bind(videos[position])

        val lp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is reset on every bind because holders are recycled; otherwise a holder once
        // used for the last row would keep the extra 200 px.
        lp.bottomMargin = if (position == itemCount - 1) 200 else holder.defaultBottomMargin
    }

    internal inner class VideoItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val itemLayout: View = view.findViewById(R.id.item_view)
        private val coverImage: PAIRoundImageView = view.findViewById(R.id.image)
        private val generatingView: View = view.findViewById(R.id.cl_video_generating)
        private val playingView : View = view.findViewById(R.id.cl_video_playing)
        /**
         * Read once from the freshly inflated layout params, before any bind changes them, so it
         * is the layout's own margin.
         */
        val defaultBottomMargin: Int = (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin


        fun bind(data: VideoTaskCache) {

            // Status values other than 0 and 1 hide both overlays.
            generatingView.visibility = if (data.saveStatus == 0) View.VISIBLE else View.GONE
            playingView.visibility = if (data.saveStatus == 1) View.VISIBLE else View.GONE

            itemLayout.setOnClickListener {
                // 生成中的视频不可打开
                if (data.saveStatus == 0) {
                    return@setOnClickListener
                }
                VideoFullscreenDialog(context, data, object : VideoUnlockGate {
                    override fun isBlocked(): Boolean {
                        // With no listener registered this reports not blocked, so the dialog
                        // saves directly and the unlock flow is never started.
                        return VideoGeneConfig.getListener()?.isBlock(PAIVideoBizType.BIZ_TYPE_VIDEO_DOWNLOAD) ?: false
                    }

                    override fun startUnlock(editWatermarkUnlockCallback: UnlockCallback?) {
                        VideoGeneConfig.getListener()?.unlockFlowStart(PAIVideoBizType.BIZ_TYPE_VIDEO_DOWNLOAD, editWatermarkUnlockCallback)
                    }
                }).show()
            }

            // The image is cleared first so a recycled holder never shows the previous entry's
            // cover. It stays empty unless saveStatus is 1 and coverPath is set.
            coverImage.setImageDrawable(null)
            if (data.saveStatus == 1) {
                val imgUrl = data.coverPath
                if (null != imgUrl) {
                    // The "file:" prefix turns the local path into a URI string, and the loading
                    // placeholder shows until the image arrives.
                    PicassoAi.with(context).load("file:$imgUrl").placeholder(R.mipmap.image_loading).into(coverImage)
                }
            }
        }
    }
}
