package unnamed

import android.app.Application

/** Starts the ad networks' SDKs: the sources the app's settings and the ad source registry name (AdSourceLoader). */
object AdSdkManager {

    /** Told once an ad network's SDK start is known to have worked or failed. */
    fun interface InitCallback {
        fun onResult(ok: Boolean, message: String?)
    }

    fun init(application: Application) {
        val settings = AppInitializer.getConfig()
        val loader = AdSourceLoader.getInstance(settings)
        loader.registerAdapters()
        for (adapter in loader.adapters.values) {
            if (!adapter.isInitialized) {
                adapter.start(application, settings, null)
            }
        }
    }
}
