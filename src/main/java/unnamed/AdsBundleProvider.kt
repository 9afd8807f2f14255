package unnamed

import android.os.Bundle

/** What a scene's loading page found out, handed to the scene's callback as a Bundle when the page ends. */
class AdsBundleProvider {
    private var source: String = ""
    var enabled: Boolean = false
    private var settings: AdSettings2? = null

    fun setSource(source: String?) {
        this.source = source ?: ""
    }

    fun setSettings(settings: AdSettings2?) {
        this.settings = settings
    }

    fun instance(): Bundle = Bundle().apply {
        putString("source", source)
        putBoolean("enabled", enabled)
        settings?.let {
            putString("label", it.getLabel())
            putDouble("ecpm", it.getWeight())
        }
    }
}
