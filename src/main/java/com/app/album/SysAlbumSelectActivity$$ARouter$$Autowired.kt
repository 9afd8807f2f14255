/*
 * Fills in the annotated fields of SysAlbumSelectActivity from the Intent that launched it, when
 * ARouter's injector calls inject with that activity.
 */
package com.app.album

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder2

class `SysAlbumSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SysAlbumSelectActivity
        // Reads the pick mode from an int extra and keeps the field's current value when the extra
        // is absent.
        substitute.pickMode = substitute.getIntent().getIntExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), substitute.pickMode)
    }
}
