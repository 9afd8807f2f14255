/*
 * Fills MainActivity's routeParam from a string extra of its launching intent when ARouter injects
 * the activity, fetching the router's SerializationService in the same call.
 */
package com.zenlarix.akwer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder2

// ARouter locates this class by its name
class `MainActivity$$ARouter$$Autowired` : ISyringe{
    
    private var serializationService: SerializationService? = null
    
    override fun inject(`target`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // 注入Intent参数
        target as MainActivity
        target.routeParam = target.intent.getStringExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
    }
}
