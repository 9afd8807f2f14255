/*
 * Fills GalleryActivity's routed fields from its launch Intent. Each boolean keeps the activity's
 * current value when its extra is absent, while imagePath takes getStringExtra's result directly,
 * so a missing extra leaves it null.
 */
package com.app.album

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import unnamed.StringDecoder2

// ARouter locates this injector by its class name
class `GalleryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The serialization service is looked up from ARouter on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a GalleryActivity; any other object fails this cast.
        val instance = target as GalleryActivity
        val intentExtras = instance.intent
        instance.isPreviewEnabled = intentExtras.getBooleanExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), instance.isPreviewEnabled)
        instance.imagePath = intentExtras.getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
        instance.singleSelect = intentExtras.getBooleanExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), instance.singleSelect)
        instance.recyclerView = intentExtras.getBooleanExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), instance.recyclerView)
    }
}
