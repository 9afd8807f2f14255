/*
 * Casts a coroutine context element to a dispatcher, or returns null for any other element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher

object ElementCaster : (CoroutineContext.Element) -> Dispatcher? {
    override fun invoke(it: CoroutineContext.Element): Dispatcher? =
        it as? Dispatcher
}
