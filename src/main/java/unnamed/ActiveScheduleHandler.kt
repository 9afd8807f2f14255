package unnamed

import com.bumptech.glide.Glide
import java.text.ParseException
import java.util.Date

class ActiveScheduleHandler(
    private val task: PushProtectTask
) : (List<CacheItem>) -> Unit {

    override fun invoke(items: List<CacheItem>) {
        // 日志文本，结果未被使用
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + items

        if (items.isEmpty()) return

        for (item in items) {
            try {
                if (item.id == 11 || item.id == 12) {
                    continue
                }

                val now = Date()
                val startTimeStr = task.timeFormat.format(now) + item.startTime
                val endTimeStr = task.timeFormat.format(now) + item.endTime

                val startDate = task.dateFormat.parse(startTimeStr)
                val endDate = task.dateFormat.parse(endTimeStr)

                if (startDate != null && endDate != null &&
                    now >= startDate && now < endDate
                ) {
                    // 日志文本，结果未被使用
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + null
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + item + "\n\n"

                    Glide.with(AppContextHolder.getContext())
                        .asBitmap()
                        .load(item.imageUrl)

                    PushProtectTask.handleItem(task, item)
                }
            } catch (e: ParseException) {
                TimingLogger.createBuilder(byteArrayOf(), byteArrayOf())
                    .append(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    .append(item).append("\n\n").toString()
            }
        }
    }
}
