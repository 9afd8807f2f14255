/*
 * Supplies the widget whose images and click text come from the first entry of
 * AppConfigLoader.secondaryItems, through the getImageIds and getClickTag hooks of the
 * RotatingImageWidget base. The overridden properties fix its key, layout, class and request code.
 * Both hooks return empty values when no items are configured.
 */
package com.lordavik.msqkr.widget_outer

import com.emulatconcre.anecdo.R
import unnamed.AppConfigLoader
import unnamed.RotatingImageWidget
import unnamed.StringDecoder2

/**
 * 外部小组件 01
 * 图片与点击文本取自第 1 个配置项
 */
class OuterWidget01 : RotatingImageWidget() {
    override val widgetKey: String get() = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    override val layoutId: Int get() = R.layout.zr8_
    override val widgetClass: Class<*> get() = OuterWidget01::class.java
    /**
     * Each widget here has its own code: 85101, 85102 and 85103.
     */
    override val requestCode: Int get() = 85101

    override fun getImageIds(): ArrayList<Int> {
        // 第 1 个模块的 sceneCallbacks
        return if (AppConfigLoader.secondaryItems.isNotEmpty()) {
            AppConfigLoader.secondaryItems[0].sceneCallbacks
        } else {
            arrayListOf()
        }
    }

    override fun getClickTag(): String {
        // 文本与图片数量一致时，取当前图片下标对应的文本
        if (AppConfigLoader.secondaryItems.isNotEmpty()) {
            val pks = AppConfigLoader.secondaryItems[0].pendingKeys
            val imgs = AppConfigLoader.secondaryItems[0].sceneCallbacks
            // Texts are paired with images by position only when both lists are the same length;
            // with 3 images and 2 texts the tag is empty.
            if (pks.size == imgs.size) {
                val idx = findCurrentIndex()
                return pks[idx]
            }
        }
        return ""
    }
}
