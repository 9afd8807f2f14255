/*
 * Starts StartupChecker when the observed value matches a decoded signal, setting the shared
 * initialized flag first so a repeated signal does not start it again.
 */
package unnamed

import androidx.lifecycle.Observer

/**
 * 收到指定信号且尚未启动时，只执行一次 startCheck。
 */
class SingleShotObserver() : Observer<String?> {
    override fun onChanged(aName: String?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (aName == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            if (!StartupChecker.initialized) {
                val checker = StartupChecker
                StartupChecker.initialized = true
                checker.startCheck()
            }
        }
    }
}
