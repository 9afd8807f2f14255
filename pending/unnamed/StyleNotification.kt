package unnamed

import android.app.Application
import unnamed.PushConfig.ScheduleGroup
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

public class StyleNotification(group: ScheduleGroup) :
    AbstractPushNotifier(group) {
    init {
        setPeriod(ChannelPeriod.DAY)
    }

    override fun getSmallIconRes(): Int = AppContextHolder.getIconRes()

    override val channelId: String
        get() = ChannelPeriod.DAY.group_name + channelInfo.getSort()
    override val channelKey: String
        get() = channelInfo.getChannelId().toString()
    override val groupId: String
        get() = ChannelPeriod.DAY.group_id + channelInfo.getSort()
    override val groupName: String
        get() = ChannelPeriod.DAY.group_name + channelInfo.getSort()
    override val notificationId: Int
        get() = channelInfo.getChannelId()
    override val messageId: Int
        get() = channelInfo.getChannelId()
    override val pushTag: String
        get() = title
    override val isOngoing: Boolean
        get() = true

    override suspend fun checkAvailable(application: Application): Boolean {
        return suspendCoroutine { continuation ->

            groupOrder = 0
            setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (styleIndex + 1))
            this.styleInfo = channelInfo.getStyleList()
                .filter { (it as ScheduleGroup.StyleDay).styleType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                .get(styleIndex).styleList[0]
            this.showNotificationSafely(application, onSuccess = {
                continuation.resume(true)
            })

        }
    }

}
