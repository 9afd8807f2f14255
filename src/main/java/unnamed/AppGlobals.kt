/*
 * Holds process-wide values: a key string computed once on first access to the object, and a
 * LiveData that carries MemberInfo updates to observers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object AppGlobals {
    init {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    @JvmField
    val defaultKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val resultLiveData = MutableLiveData<MemberInfo>()
}
