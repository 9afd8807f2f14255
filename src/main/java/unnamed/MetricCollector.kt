/*
 * Aggregates metric results into cache entries keyed by metric name, flags, value bucket and
 * selected tag values. Each result is posted to the worker, so all bucket computation and cache
 * reads and writes happen inside the posted block. Flag bit 0x10 enables bucketing, bit 2
 * accumulates a sum and bit 8 keeps every raw value. A key missing from the cache gets a new entry
 * that is inserted, and an existing entry is updated in place.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class MetricCollector(
    val metricsName: String,
    val flags: Int,
    val tagKeys: List<String>?,
    val buckets: List<Number>?,
    val cache: MetricCache,
    val worker: MetricsReporter
) : ResultCallback7 {
    override fun onResult(result: Any?, tags: JSONObject?) {
        worker.post {
            val value = result
            //按分桶统计
            val bk: String? = if ((flags and 0x10 > 0)) {
                val temp = buckets
                if (temp != null && temp.isNotEmpty() && value is Number) {
                    var prev: String = "" //前一节点
                    var next: String? = null //后一节点
                    for (bound in temp) {
                        if (!(value.toDouble() < bound.toDouble())) {
                            prev = String.format("", bound.toDouble())
                            continue
                        } else {
                            next = String.format("", bound.toDouble());
                            break
                        }
                    }
                    if (next == null) {
                        next = "+"
                    }
                    "(" + prev + "," + next + ")"
                } else null
            } else null
            // Each tag key is looked up with opt, so a missing key or null tags is joined in as
            // "null". Null tagKeys leaves tk null.
            val tk: String? = tagKeys?.map { e ->
                tags?.opt(e)
            }?.joinToString("-")
            // Null parts are written as the text "null". For example, name m with flags 2 and no
            // bucket or tags gives "m|2|null|null".
            val ck: String = metricsName + "|" + flags + "|" + bk + "|" + tk
            var isNewFlag = false
            val it = cache.get(ck) ?: ItemEntry(
                metricsName,
                ck,
                flags,
                System.currentTimeMillis(),
                tags?.let { tags2 ->
                    val jo = JSONObject()
                    jo.apply {
                        try {
                            val iter: Iterator<String> = tags2.keys()
                            while (iter.hasNext()) {
                                val k: String = iter.next()
                                jo.put(k, tags2.opt(k))
                            }
                        } catch (t: Throwable) {
                            t.printStackTrace()
                        }
                    }
                },
                bk
            ).also {
                isNewFlag = true
            }
            //更新热度
            it.priority++
            //更新sum值
            if ((it.type and 2) > 0 && value is Number) {
                it.score += value.toDouble()
            }
            //不聚合，未采样
            if ((it.type and 8) > 0) {
                if (it.items == null) {
                    it.items = JSONArray()
                }
                it.items?.put(value)
            }
            it.lastTime = System.currentTimeMillis()

            // isNewFlag is set only on a cache miss, so each entry is inserted once and updated
            // after that.
            if (isNewFlag) {
                cache.insert(ck, it)
            } else {
                cache.update(ck, it)
            }
        }
    }
}
