package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A keyed result bus: a screen observes a key (a permission request's answer, a pick's result) and another
 * screen posts the value to that key.
 */
object PermissionRequester {
    private val channels = HashMap<String, MutableLiveData<Any?>>()

    private fun channel(key: String): MutableLiveData<Any?> = synchronized(channels) {
        channels.getOrPut(key) { MutableLiveData() }
    }

    /** Posts a value to the key's observers. */
    @JvmStatic
    fun request(key: String, value: Any?) {
        channel(key).postValue(value)
    }

    /** Observes the key while the owner is alive. */
    @JvmStatic
    fun <T> request(key: String, owner: LifecycleOwner, observer: Observer<T>) {
        @Suppress("UNCHECKED_CAST")
        channel(key).observe(owner, observer as Observer<Any?>)
    }

    @JvmStatic
    fun <T> observe(key: String, owner: LifecycleOwner, observer: Observer<T>) = request(key, owner, observer)
}
