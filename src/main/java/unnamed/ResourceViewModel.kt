/*
 * Holds a status value that observers read through a read-only LiveData view. When the model is
 * cleared, it calls startLoad on whichever of its two AdCacheManager references is set.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ResourceViewModel : ViewModel() {
    companion object {
        @JvmStatic
        fun publishDone(vm: ResourceViewModel) {
            // postValue lets callers on any thread publish status 2, and the value is delivered on
            // the main thread.
            vm.statusData.postValue(2)
        }
    }

    val statusData = MutableLiveData<Int>()
    val status: LiveData<Int> = statusData
    var firstDisposable: AdCacheManager? = null
    var secondDisposable: AdCacheManager? = null
    @Volatile var isStopped = false
    @Volatile var isActive = false

    public override fun onCleared() {
        super.onCleared()
        firstDisposable?.startLoad()
        secondDisposable?.startLoad()
    }
}
