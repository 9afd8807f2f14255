package unnamed

import com.zenlarix.iuueb.ObApplication

/**
 * 将 Application 附加到宿主
 */
class AppInitRunnable(private val application: ObApplication) : Runnable {

    override fun run() {
        val obApplication = ObApplication.instance
        obApplication?.host?.attach(application)
    }

}
