package com.bytedance.sdk.pai.core.widget.video

import com.bytedance.sdk.pai.interfaces.IPAIVideoListener
import com.bytedance.sdk.pai.model.video.PAIVideoTplCfg

/** Shared state of the AI video screens: the template handed to the next screen, and the host's listener. */
object VideoGeneConfig {
    @get:JvmName("tplCfgValue")
    @set:JvmName("tplCfgValue")
    var tplCfg: PAIVideoTplCfg? = null

    private var listener: IPAIVideoListener? = null

    fun getTplCfg(): PAIVideoTplCfg? = tplCfg

    fun setTplCfg(cfg: PAIVideoTplCfg?) {
        tplCfg = cfg
    }

    fun getListener(): IPAIVideoListener? = listener

    fun getVideoListener(): IPAIVideoListener? = listener

    fun setListener(listener: IPAIVideoListener?) {
        this.listener = listener
    }
}
