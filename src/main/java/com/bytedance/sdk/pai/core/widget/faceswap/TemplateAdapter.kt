/*
 * Binds face-swap templates to grid cells that show each template's popularity text and an image
 * decoded from base64 on a background task. Tapping a cell starts FaceSwapActivity with that
 * template. Because holders are reused, each holder remembers the last template bound to it, and a
 * decoded bitmap is applied only while that template is still bound, so a slow decode cannot paint
 * a cell that now shows another template. The last cell gets extra bottom margin.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.utils.thread.TTExecutor
import com.bytedance.sdk.djx.utils.thread.TTRunnable
import com.bytedance.sdk.pai.model.PAIFaceSwapTplCfg
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.utils.ThreadUtils

class TemplateAdapter(
    val context: Context,
    private val images: List<PAIFaceSwapTplCfg>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as TemplateViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_recycle_face_image_item_view, parent, false)
        return TemplateViewHolder(view)
    }

    fun bindItem(holder: TemplateViewHolder, position: Int) {
        holder.bind(images[position])

        // Extra space below the last item
        val lp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // The last cell gets a 200 px bottom margin; every other cell gets its original margin
        // back, since a recycled holder may still carry 200 from a last position. In a 10-item
        // list, position 9 gets 200 and positions 0 to 8 get defaultBottomMargin.
        lp.bottomMargin = if (position == itemCount - 1) 200 else holder.defaultBottomMargin
    }

    inner class TemplateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: ImageView = view.findViewById(R.id.image)
        private val itemContainer: View = view.findViewById(R.id.item_view)
        private val popularityText: TextView = view.findViewById(R.id.tv_popularity)
        /**
         * Read once when the holder is created, before any bindItem call changes the margin.
         */
        val defaultBottomMargin: Int = (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        private var boundCfg: PAIFaceSwapTplCfg? = null

        fun bind(cfg: PAIFaceSwapTplCfg) {
            boundCfg = cfg
            // Each bind queues a new decode on the shared default executor, so base64 decoding and
            // bitmap building stay off the UI thread.
            TTExecutor.get().executeDefaultTask(DecodeTemplateTask(cfg))
            popularityText.text = cfg.popularity
            itemContainer.setOnClickListener {
                openFaceSwap(cfg)
            }
        }

        private fun openFaceSwap(cfg: PAIFaceSwapTplCfg) {
            FaceSwapActivity.start(context, cfg)
        }

        inner class DecodeTemplateTask(private val cfg: PAIFaceSwapTplCfg) : TTRunnable() {
            override fun run() {
                // A template without base64Tpl queues nothing for the UI thread.
                cfg.base64Tpl?.let {
                    val decode = Base64.decode(it, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                    ThreadUtils.runOnUiThread{
                        // Identity check: a holder rebound to another template in the meantime
                        // ignores this bitmap.
                        if (boundCfg === cfg) {
                            imageView.setImageBitmap(bitmap)
                        }
                    }

                }
            }
        }
    }
}
