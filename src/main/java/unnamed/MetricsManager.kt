/*
 * Creates metric collectors that share one cache and reports buffered items to a listener. When a
 * looper is given, work goes through a Handler on that looper; otherwise it runs inline on the
 * calling thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class MetricsManager(val cache: MetricCache, looper: Looper?) : RemoteDataSource,
    MetricsReporter {
    val handler: Handler?
    val metrics: MutableList<ResultCallback7?>

    init {
        handler = looper?.let { Handler(it) }
        metrics = ArrayList<ResultCallback7?>()
    }

    override fun post(block: () -> Unit) {
        // A null looper at construction means there is no handler, so the block runs
        // synchronously.
        if (handler == null) block.invoke() else handler.post { block.invoke() }
    }

    override fun setListener(callback: MetricsCallback) {
        // The cache is read and then cleared in one step, so each item is delivered once. The cast
        // throws if callback is not a MetricsCallbackAdapter.
        val action = {
            val items = cache.getAll()
            cache.clear()
            (callback as MetricsCallbackAdapter).action.invoke(items)
        }
        if (handler == null) action() else handler.post(action)
    }

    override fun fetch(
        metricsName: String,
        value: Int,
        scopes: List<String>?,
        arguments: List<Number>?
    ): ResultCallback7 {
        // A non-null scopes list is passed as a sorted copy, so ["b","a"] becomes ["a","b"].
        val metric = MetricCollector(
            metricsName,
            value,
            if (scopes == null) null else scopes.sorted(),
            arguments,
            cache,
            this
        )
        // Collectors are only added and never removed, so this list grows with every fetch call.
        metrics.add(metric)
        return metric
    }
}
