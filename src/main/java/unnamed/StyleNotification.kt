/*
 * Push notifier for a schedule group on the DAY channel period, deriving its channel, group and
 * notification identifiers from channelInfo. checkAvailable sets the title and picks a style by
 * styleIndex, then suspends until showing the notification reports it loaded.
 */
package unnamed

import android.app.Application
import unnamed.ScheduleConfig.ScheduleGroup
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

public class StyleNotification(group: ScheduleGroup) :
    AbstractPushNotifier(group) {
    init {
        period = ChannelPeriod.DAY
    }

    override fun getSmallIconRes(): Int = AppContextHolder.getNotificationIcon()

    /**
     * Channel and group ids append channelInfo's sort value to the DAY period constants, so
     * different sort values give different ids.
     */
    override fun getChannelId(): String = ChannelPeriod.DAY.group_name + channelInfo.getSort()
    override fun getChannelKey(): String = channelInfo.getChannelId().toString()
    override fun getGroupId(): String = ChannelPeriod.DAY.group_id + channelInfo.getSort()
    override fun getGroupName(): String = ChannelPeriod.DAY.group_name + channelInfo.getSort()
    /**
     * Notification and message ids both reuse the channel id from channelInfo.
     */
    override fun getNotificationId(): Int = channelInfo.getChannelId()
    override fun getMessageId(): Int = channelInfo.getChannelId()
    override fun getPushTag(): String = title
    override fun isOngoing(): Boolean = true

    override suspend fun checkAvailable(application: Application): Boolean {
        return suspendCoroutine { continuation ->

            groupOrder = 0
            title = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (styleIndex + 1)
            // Keeps StyleDay entries with the matching styleType, takes the one at styleIndex and
            // its first style; a non-StyleDay entry fails the cast, and an out-of-range index or
            // empty styleList throws.
            this.styleInfo = channelInfo.getStyleList()
                .filter { (it as ScheduleGroup.StyleDay).styleType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                .get(styleIndex).styleList[0]
            // The coroutine resumes only from onLoaded, so it stays suspended if that never fires,
            // and a second onLoaded call would throw.
            this.showNotificationSafely(application, onLoaded = {
                continuation.resume(true)
            })

        }
    }

}
