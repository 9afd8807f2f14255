/*
 * Binds video template configs to recycler rows, each showing a prompt and a cover image. Tapping
 * a row opens the generation screen with no template for a null entry, or that template's detail
 * screen otherwise. Holders are inflated once and rebound as rows scroll, so bind resets every
 * view it touches.
 */
package com.bytedance.sdk.pai.core.widget.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.net.img.PicassoAi
import com.bytedance.sdk.pai.model.video.PAIVideoTplCfg
import com.bytedance.sdk.pai.paisdk_core.R

/**
 * The AI video templates. The null entry (position 0) opens an empty generation form; a template
 * opens its detail screen.
 */
internal class VideoTemplateAdapter(
    private val context: Context,
    private val templates: List<PAIVideoTplCfg?>
) : RecyclerView.Adapter<VideoTemplateAdapter.TemplateViewHolder>() {

    override fun getItemCount(): Int = templates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder =
        TemplateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_video_template_item_view, parent, false))

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        holder.bind(templates[position])
    }

    internal inner class TemplateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val cover: ImageView = view.findViewById(R.id.image)
        private val prompt: TextView = view.findViewById(R.id.tv_prompt)

        fun bind(cfg: PAIVideoTplCfg?) {
            // A null config shows the fixed custom-generation label, and so does a config whose
            // prompt is null.
            prompt.text = cfg?.prompt ?: "自定义生成"
            // Reset the cover before loading, so a recycled holder does not go on showing the
            // previous row's image when the new url is null or empty.
            cover.setImageResource(R.mipmap.image_loading)
            val url = cfg?.imageUrl
            if (!url.isNullOrEmpty()) {
                PicassoAi.with(context).load(url).placeholder(R.mipmap.image_loading).into(cover)
            }
            // The listener is replaced on each bind and captures this row's cfg, so a tap follows
            // the current binding and not an older one.
            itemView.setOnClickListener {
                if (cfg == null) {
                    VideoGeneActivity.start(context, null)
                } else {
                    VideoDetailActivity.launcher.launch(context, cfg)
                }
            }
        }
    }
}
