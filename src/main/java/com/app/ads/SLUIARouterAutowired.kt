/*
 * Copies launch-intent extras into SLUI's route fields. A string extra replaces its field only
 * when present. Int, boolean and double reads pass the field's current value as the default, so
 * absent extras leave the initial values from SLUI's field declarations in place.
 */
package com.app.ads

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder2

class `SLUI$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for a null target or one that is not an SLUI, so inject works only with
        // that activity.
        val substitute = target as SLUI
        // a missing string extra keeps the field's current value
        substitute.routeKey = substitute.intent
            .getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: substitute.routeKey
        substitute.title = substitute.intent
            .getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: substitute.title
        substitute.extraA = substitute.intent
            .getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: substitute.extraA
        substitute.logTag = substitute.intent
            .getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: substitute.logTag
        substitute.suffix = substitute.intent
            .getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: substitute.suffix
        // Without this extra, mode keeps its default of 1, so onPrimaryAdFinished takes the path
        // that calls openNext.
        substitute.mode = substitute.intent.getIntExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), substitute.mode)
        // Absent, adType stays 0, the count used by the mode-four countdown.
        substitute.adType = substitute.intent.getIntExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), substitute.adType)
        substitute.intent
            .getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        substitute.intent
            .getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        substitute.source = substitute.intent
            .getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: substitute.source
        substitute.intent
            .getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        substitute.tipText = substitute.intent
            .getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) ?: substitute.tipText
        // The false default holds when the extra is missing.
        substitute.showSplash = substitute.intent
            .getBooleanExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), substitute.showSplash)
        substitute.timeoutSeconds = substitute.intent
            .getDoubleExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), substitute.timeoutSeconds)
    }

}
