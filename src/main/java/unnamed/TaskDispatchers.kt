package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Coroutine contexts for background work. */
object TaskDispatchers {
    val background: CoroutineContext = Dispatchers.IO
}
