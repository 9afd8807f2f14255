/*
 * Chooses a title and a style item from the current hour and styleIndex, then shows a persistent
 * notification and resumes only when the show callback fires. The chosen text goes into title,
 * which getPushTag returns, and the item goes into styleInfo. The ids, group and channel all come
 * from channelInfo and the DAY_AND_PERIOD period set at construction.
 */
package unnamed

import android.app.Application
import unnamed.ScheduleConfig.ScheduleGroup
import unnamed.ScheduleConfig.ScheduleGroup.StyleDay
import unnamed.ScheduleConfig.ScheduleGroup.StyleDay.StyleItem

import java.util.Calendar

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 日程提醒：按当前时段（上午、下午、晚上）选取标题和样式，显示通知后才返回。
 */
class PeriodReminderTask(
    group: ScheduleGroup
) : AbstractPushNotifier(group) {

    override fun getMessageId(): Int {
        return channelInfo.channelId
    }

    override fun getNotificationId(): Int {
        return channelInfo.channelId
    }

    override fun getGroupId(): String {
        return ChannelPeriod.DAY_AND_PERIOD.group_id + channelInfo.sort
    }

    override fun getGroupName(): String {
        return ChannelPeriod.DAY_AND_PERIOD.group_name + channelInfo.sort
    }

    override fun getSmallIconRes(): Int {
        return AppContextHolder.getNotificationIcon()
    }

    override fun getChannelKey(): String {
        return channelInfo.channelId.toString()
    }

    /**
     * Returns the same string as getGroupName, so the channel id equals the group name; for
     * example, sort 2 appends "2".
     */
    override fun getChannelId(): String {
        return ChannelPeriod.DAY_AND_PERIOD.group_name + channelInfo.sort
    }

    override fun getPushTag(): String {
        return title
    }

    override fun isOngoing(): Boolean {
        return true
    }

    init {
        period = ChannelPeriod.DAY_AND_PERIOD
    }

    override suspend fun checkAvailable(application: Application): Boolean {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val styleItem: StyleItem
        // Hours 0..11 and 12..17 each get their own branch, and the else covers 18..23, since
        // HOUR_OF_DAY runs from 0 to 23.
        if (hour in 0..11) {
            // The title ends with the one-based position; for example, styleIndex 0 gives the
            // suffix 1.
            title =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (styleIndex + 1).toString()
            val timeDay = channelInfo.styleList as List<StyleDay?>
            val timeMorning: List<StyleDay?> = timeDay.filter { e: StyleDay? ->
                e!!.styleType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            // Throws when fewer than styleIndex + 1 entries match the filter; the !! above throws
            // on a null entry.
            val item = timeMorning[styleIndex]
            styleItem = item!!.styleList[0]
        } else if (hour in 12..17) {
            // When timeDaySame is 1 the title has no index suffix; otherwise the suffix is
            // styleIndex + 1.
            title = if (channelInfo.timeDaySame == 1) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                TimingLogger.appendDecoded(
                    byteArrayOf(), byteArrayOf(), StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(styleIndex + 1)
                )
            }

            val timeDay = channelInfo.styleList as List<StyleDay>
            val timeNoon = timeDay.filter { it.styleType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            val item = timeNoon[styleIndex]
            styleItem = item.styleList[0]
        } else {
            title = if (channelInfo.timeDaySame == 1) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                TimingLogger.appendDecoded(
                    byteArrayOf(), byteArrayOf(), StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(styleIndex + 1)
                )
            }

            val timeDay = channelInfo.styleList as List<StyleDay>
            val timeAfter = timeDay.filter { it.styleType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            val item = timeAfter[styleIndex]
            // Only this branch takes the second style item, so the selected StyleDay needs at
            // least two items.
            styleItem = item.styleList[1]
        }
        styleInfo = styleItem

        // 等通知显示回调后再返回
        return suspendCoroutine { continuation ->
            showNotificationSafely(application) { continuation.resume(true) }
        }
    }
}
