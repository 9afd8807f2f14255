package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Coroutine contexts of the background work (network fetches run on the IO dispatcher). */
object ChatConfig {
    @JvmField
    val enabledFlag: CoroutineContext = Dispatchers.IO

    @JvmField
    val coroutineContext: CoroutineContext = Dispatchers.IO
}
