package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits the remaining seconds, from the given value down to 1, one per second.
fun CountdownEmitter(seconds: Int): Flow<Int> = flow {
    var current = seconds
    while (current > 0) {
        emit(current)
        current--
        delay(1000L)
    }
}
