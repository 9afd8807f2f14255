package unnamed

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

/** An ad adapter started with the application once the launch has consent (QdaActivity.initSdks). */
interface AppInitializer3 : IProvider {
    fun onApplicationCreate(application: Application)
}
