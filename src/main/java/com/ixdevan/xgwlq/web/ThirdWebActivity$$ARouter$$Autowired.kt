/*
 * Copies launch-Intent extras into the routed fields of a ThirdWebActivity. inject first fetches
 * ARouter's SerializationService, then casts the target and reads each extra under a key produced
 * by StringDecoder2.
 */
package com.ixdevan.xgwlq.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import unnamed.StringDecoder2

class `ThirdWebActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a ThirdWebActivity throws ClassCastException.
        val substitute = target as ThirdWebActivity
        substitute.url = substitute.intent
            .getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        substitute.title = substitute.intent
            .getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        substitute.immersive = substitute.intent
            .getBooleanExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), substitute.immersive!!)
        substitute.customerServiceKey = substitute.intent
            .getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    }
}
