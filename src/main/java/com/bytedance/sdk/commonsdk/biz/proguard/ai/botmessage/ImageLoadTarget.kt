/*
 * Shows a downloaded picture inside a message's text. When the image library delivers a bitmap, it
 * becomes an ImageSpan over the given builder range, and the updated builder is set back on the
 * holder's content view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.botmessage

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import com.alralin.sdk.ai_common.utils.UIUtils
import com.bytedance.sdk.djx.net.img.Picasso
import com.bytedance.sdk.djx.net.img.Target
import com.bytedance.sdk.pai.paisdk_core.R

/**
 * Puts a loaded image of a structured message over its "[image]" text (start..end of the builder), 160dp high,
 * and shows the builder again in the holder's content view.
 */
class ImageLoadTarget(
    private val holder: BotMessageViewHolder,
    private val builder: SpannableStringBuilder,
    private val start: Int,
    private val end: Int,
    private val url: String
) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        // A null bitmap or a range beyond the builder's current length leaves the text unchanged,
        // so a builder that has since shrunk gets no span.
        if (bitmap == null || end > builder.length) return
        val drawable = BitmapDrawable(holder.itemView.resources, bitmap)
        val height = UIUtils.dp2px(160f)
        // Scales the width to keep the aspect ratio using integer math. For example, a 400x200
        // bitmap with dp2px(160) giving 480 becomes 960x480. Math.max stops a zero height from
        // dividing by zero.
        drawable.setBounds(0, 0, bitmap.width * height / Math.max(1, bitmap.height), height)
        builder.setSpan(ImageSpan(drawable, url, DynamicDrawableSpan.ALIGN_BASELINE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Setting the text again makes the view lay out the new span; the call is skipped if the
        // view has no tv_content.
        holder.itemView.findViewById<TextView>(R.id.tv_content)?.text = builder
    }

    /**
     * On failure the placeholder text stays as it is.
     */
    override fun onBitmapFailed(errorDrawable: Drawable?) {
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }
}
