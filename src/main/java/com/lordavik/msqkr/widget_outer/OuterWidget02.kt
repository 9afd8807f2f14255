/*
 * Supplies the widget fed by the second entry of AppConfigLoader.secondaryItems, and builds its
 * RemoteViews itself instead of relying on the base. buildViews takes an image id from
 * getNextImageId, shows that image and the matching click text, and attaches a click intent whose
 * Bundle carries the text and widgetKey. getImageIds and getClickTag return empty values until at
 * least two items exist.
 */
package com.lordavik.msqkr.widget_outer

import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.emulatconcre.anecdo.R
import unnamed.AppConfigLoader
import unnamed.RotatingImageWidget
import unnamed.StringDecoder2

/**
 * 外部小组件 02
 * 图片与点击文本取自第 2 个配置项
 */
class OuterWidget02 : RotatingImageWidget() {
    override val widgetKey: String get() = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    override val layoutId: Int get() = R.layout.zr0f
    override val widgetClass: Class<*> get() = OuterWidget02::class.java
    override val requestCode: Int get() = 85102

    override fun getImageIds(): ArrayList<Int> {
        // The size >= 2 check guards the read at index 1; with only one item this widget gets no
        // images.
        return if (AppConfigLoader.secondaryItems.size >= 2) {
            AppConfigLoader.secondaryItems[1].sceneCallbacks
        } else {
            arrayListOf()
        }
    }

    override fun buildViews(context: Context): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.zr0f)
        val imageId = getNextImageId()
        // An id of 0 means no image, so the call is skipped and the layout's own image stays.
        if (imageId != 0) {
            // An exception here is caught so the text and click handler below are still set.
            try {
                views.setImageViewResource(R.id.iv, imageId)
            } catch (e: Exception) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + e.message
            }
        }
        // The shown text and the Bundle value come from two separate getClickTag calls, each using
        // findCurrentIndex at that moment.
        views.setTextViewText(R.id.tv, getClickTag())
        val bundle = Bundle().apply {
            putString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), getClickTag())
            putString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), widgetKey)
        }
        // The click target id comes from a library's R class, not from this app's R.
        views.setOnClickPendingIntent(com.kwad.sdk.R.id.root, createClickIntent(context, bundle))
        return views
    }

    override fun getClickTag(): String {
        // 文本与图片数量一致时，取当前图片下标对应的文本
        if (AppConfigLoader.secondaryItems.size >= 2) {
            val pks = AppConfigLoader.secondaryItems[1].pendingKeys
            val imgs = AppConfigLoader.secondaryItems[1].sceneCallbacks
            // When the counts differ, such as 4 images and 3 texts, the tag falls back to an empty
            // string.
            if (pks.size == imgs.size) {
                return pks[findCurrentIndex()]
            }
        }
        return ""
    }
}
