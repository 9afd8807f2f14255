package unnamed

import kotlinx.coroutines.CoroutineScope

/** The scope a launchIn body runs in. */
typealias LaunchScope = CoroutineScope

/** A flow of the copied flow engine: hands each value to a [FlowCollector] of that engine. */
interface FlowSource {
    suspend fun collect(collector: FlowCollector<Any?>)
}
