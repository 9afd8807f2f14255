/*
 * Feeds the first primary config item into a rotating image widget. Its images are the item's
 * disposable list, and a click is tagged with the label at the widget's current index.
 */
package com.lordavik.msqkr.widget_guide

import com.emulatconcre.anecdo.R

import unnamed.AppConfigLoader
import unnamed.RotatingImageWidget
import unnamed.StringDecoder2

class GuideWidget01 : RotatingImageWidget() {
    override val widgetKey: String
        get() = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    override fun getImageIds(): ArrayList<Int>
        = if (AppConfigLoader.primaryItems.isNotEmpty()) {
            AppConfigLoader.primaryItems[0].disposable
        } else {
            arrayListOf()
        }

    override fun getClickTag(): String
        {
            if (AppConfigLoader.primaryItems.isNotEmpty()) {
                val labels = AppConfigLoader.primaryItems[0].label
                val disposables = AppConfigLoader.primaryItems[0].disposable
                // Labels are only read when both lists have equal length, which pairs each image
                // position with one label; otherwise the tag is empty.
                if (labels.size == disposables.size) {
                    return labels[findCurrentIndex()]
                }
            }
            return ""
        }

    override val requestCode: Int
        get() = 85001

    override val widgetClass: Class<*>
        get() = GuideWidget01::class.java

    override val layoutId: Int
        get() = R.layout.zrvd
}
