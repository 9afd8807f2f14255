package unnamed

import kotlin.coroutines.CoroutineContext

object ElementCaster : (CoroutineContext.Element) -> Dispatcher? {
    override fun invoke(it: CoroutineContext.Element): Dispatcher? =
        it as? Dispatcher
}
