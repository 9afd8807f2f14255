/*
 * Emits total down to 1, waiting one second after each value, including the last; emits nothing
 * when total is below 1.
 */
package unnamed

class CountdownProducer(private val total: Int) {

    suspend fun produce(collector: FlowCollector<Int>) {
        for (i in total downTo 1) {
            collector.emit(i)
            kotlinx.coroutines.delay(1000)
        }
    }
}
