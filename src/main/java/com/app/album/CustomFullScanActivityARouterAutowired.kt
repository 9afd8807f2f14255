/*
 * Fills CustomFullScanActivity's route parameter from its launching intent. inject casts the
 * target and reads a boolean extra, falling back to the field's current value when the extra is
 * absent.
 */
package com.app.album

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder2

class `CustomFullScanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CustomFullScanActivity
        // The !! throws if flashLightEnabled was set to null before injection.
        substitute.flashLightEnabled = substitute.intent.getBooleanExtra(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()), substitute.flashLightEnabled!!
        )
    }
}
