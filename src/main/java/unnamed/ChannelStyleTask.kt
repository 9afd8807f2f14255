/*
 * Shows an ongoing notification for one schedule group, choosing its style and title from a stored
 * click count. The channel id, group id and group name join the DAY_AND_CLICK period values with
 * the group's sort value, so each sort value gets its own channel. checkAvailable must run before
 * the notification is built, because it sets styleInfo and title, and getPushTag returns that
 * title. It returns true only once display has finished.
 */
package unnamed

import android.app.Application
import unnamed.ScheduleConfig.ScheduleGroup
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ChannelStyleTask(
    channelInfo: ScheduleGroup
) : AbstractPushNotifier(channelInfo) {

    private val groupNamePrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val groupIdPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    init {
        period = ChannelPeriod.DAY_AND_CLICK
    }

    override fun getSmallIconRes() = AppContextHolder.getNotificationIcon()

    override fun getNotificationId() = channelInfo.channelId

    override fun getMessageId() = channelInfo.channelId

    override fun getPushTag() = title

    override fun getChannelId() = "${ChannelPeriod.DAY_AND_CLICK.group_name}${channelInfo.sort}"

    override fun getGroupId() = "${ChannelPeriod.DAY_AND_CLICK.group_id}${channelInfo.sort}"

    override fun getGroupName() = "${ChannelPeriod.DAY_AND_CLICK.group_name}${channelInfo.sort}"

    override fun getChannelKey() = channelInfo.channelId.toString()

    override fun isOngoing() = true

    override suspend fun checkAvailable(application: Application): Boolean {
        //累计的次数
        val nowCount = PrefsHelper.readCount("$groupNamePrefix${channelInfo.groupCode}", "$groupIdPrefix${channelInfo.groupCode}")
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val logInfo = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        logInfo + nowCount
        //当前系统累计为第一次点击,推送第一套
        if (nowCount < 1){
            styleInfo = channelInfo.styleList.filter {
                it.styleType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }.get(styleIndex).styleList.get(0)
            title = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (styleIndex + 1)
        }else{//迭代推送
            val nextCount = nowCount - 1
            val max = channelInfo.styleList.filter {
                it.styleType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }.get(styleIndex).styleList.size
            // Styles cycle by count: nowCount 5 with 3 styles gives nextCount 4 and current 1, so
            // the second style and a title ending in 2.
            val current = nextCount % max
            // When clickDaySame is 1, the title carries only the style position; otherwise it
            // carries styleIndex+1, then a dash, then the position, such as 1-2.
            title  = if (channelInfo.clickDaySame == 1){
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (current + 1)
            }else{
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (styleIndex + 1) + "-" + (current + 1)
            }
            styleInfo = channelInfo.styleList.filter {
                it.styleType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }.get(styleIndex).styleList.get(current)
        }
        // 执行推送
        return suspendCoroutine { cont ->
            this.showNotificationSafely(application){
                // The coroutine stays suspended until showNotificationSafely calls this callback.
                cont.resume(true)
            }
        }
    }
}
