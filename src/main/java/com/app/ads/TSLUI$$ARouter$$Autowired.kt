/*
 * Copies values from a TSLUI's launching intent into its fields when ARouter injection runs.
 * inject casts the target, fetches the serialization service, then reads one extra per field under
 * a key produced by StringDecoder.decode. A field keeps its current value when its extra is
 * absent. The values left here are the ones TSLUI's initialize and companion helpers later read.
 */
package com.app.ads

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

/**
 * Injects the routed intent extras into [TSLUI].
 */
class `TSLUI$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not a TSLUI.
        val substitute: TSLUI = target as TSLUI
        // getStringExtra returns null for a missing key, so the elvis operator keeps the field's
        // default; for example, pageName stays "" when no extra was set.
        substitute.pageName = substitute.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: substitute.pageName
        substitute.title = substitute.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: substitute.title
        substitute.message = substitute.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: substitute.message
        substitute.prefix = substitute.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: substitute.prefix
        substitute.suffix = substitute.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: substitute.suffix
        // For primitives, the current field value is passed as the default, so a missing key
        // leaves loadState at its initial 1.
        substitute.loadState = substitute.intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), substitute.loadState)
        substitute.mode = substitute.intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), substitute.mode)
        substitute.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        substitute.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        substitute.source = substitute.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: substitute.source
        substitute.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        substitute.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A missing key leaves transparent false and, on the next line, delay 0.0, matching the
        // declared defaults.
        substitute.transparent = substitute.intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), substitute.transparent)
        substitute.delay = substitute.intent.getDoubleExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), substitute.delay)
    }
}
