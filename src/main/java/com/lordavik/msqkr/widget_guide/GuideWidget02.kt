/*
 * Feeds the second primary config item, at index 1, into a rotating image widget. Its disposable
 * list supplies the images, and its label list supplies click tags.
 */
package com.lordavik.msqkr.widget_guide

import com.emulatconcre.anecdo.R

import unnamed.AppConfigLoader
import unnamed.RotatingImageWidget
import unnamed.StringDecoder2

class GuideWidget02 : RotatingImageWidget() {
    override val widgetKey: String
        get() = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    override fun getImageIds(): ArrayList<Int>
        = if (AppConfigLoader.primaryItems.size >= 2) {
            AppConfigLoader.primaryItems[1].disposable
        } else {
            arrayListOf()
        }

    override fun getClickTag(): String
        {
            if (AppConfigLoader.primaryItems.size >= 2) {
                val labels = AppConfigLoader.primaryItems[1].label
                val disposables = AppConfigLoader.primaryItems[1].disposable
                // A label is returned only when the label and image lists have the same length.
                if (labels.size == disposables.size) {
                    return labels[findCurrentIndex()]
                }
            }
            return ""
        }

    override val requestCode: Int
        get() = 85002

    override val widgetClass: Class<*>
        get() = GuideWidget02::class.java

    override val layoutId: Int
        get() = R.layout.zrn0
}
