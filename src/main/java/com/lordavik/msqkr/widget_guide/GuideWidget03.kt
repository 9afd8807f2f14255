/*
 * Feeds the third primary config item, at index 2, into a rotating image widget. Its disposable
 * list supplies the images, and its label list supplies click tags.
 */
package com.lordavik.msqkr.widget_guide

import com.emulatconcre.anecdo.R

import unnamed.AppConfigLoader
import unnamed.RotatingImageWidget
import unnamed.StringDecoder2

class GuideWidget03 : RotatingImageWidget() {
    override val widgetKey: String
        get() = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    override fun getImageIds(): ArrayList<Int>
        = if (AppConfigLoader.primaryItems.size >= 3) {
            AppConfigLoader.primaryItems[2].disposable
        } else {
            arrayListOf()
        }

    override fun getClickTag(): String
        {
            if (AppConfigLoader.primaryItems.size >= 3) {
                val labels = AppConfigLoader.primaryItems[2].label
                val disposables = AppConfigLoader.primaryItems[2].disposable
                // When the lengths differ, the method falls through and returns an empty tag.
                if (labels.size == disposables.size) {
                    return labels[findCurrentIndex()]
                }
            }
            return ""
        }

    override val requestCode: Int
        get() = 85003

    override val widgetClass: Class<*>
        get() = GuideWidget03::class.java

    override val layoutId: Int
        get() = R.layout.zrww
}
