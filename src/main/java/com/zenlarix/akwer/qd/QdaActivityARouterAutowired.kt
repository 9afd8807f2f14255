/*
 * Implements ARouter's ISyringe for QdaActivity, found by name when onCreate calls inject. It
 * looks up the SerializationService and reads a string extra from the intent, and any other target
 * type fails the cast.
 */
package com.zenlarix.akwer.qd

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder2

class `QdaActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QdaActivity
        //@Autowired annotation handling
        substitute.intent
            .getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    }
}
