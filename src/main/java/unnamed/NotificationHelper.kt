/*
 * Posts a notification with a custom layout that subclasses build: buildRemoteViews supplies the
 * layout, and getNotificationId supplies the id used both for the notification and as the tap
 * PendingIntent's request code. On Android O and above, showNotification first creates a channel
 * group and a silent high-importance channel. It may reuse an active channel id looked up through
 * NotificationChannelHelper. buildContentIntent links a tap on the layout's container view to an
 * activity launch that carries tag and sourceId as extras, so callers set those fields before
 * calling showNotification.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.emulatconcre.anecdo.R
import com.dormero.Gowawap
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

abstract class NotificationHelper {

    /**
     * Sent as an intent extra by buildContentIntent, and 0 is sent when it is never set.
     */
    @JvmField
    var sourceId: Int = 0
    @JvmField
    var tag: String? = ""

    abstract fun buildRemoteViews(context: Context): RemoteViews
    /**
     * Serves as both the notify id and the PendingIntent request code, so subclasses returning the
     * same id replace each other's notification and tap intent.
     */
    abstract fun getNotificationId(): Int

    /**
     * Open so subclasses can change the tap target, and showNotification attaches the result to
     * R.id.container.
     */
    open fun buildContentIntent(context: Context): PendingIntent? {
        var intent = Intent(context, Gowawap::class.java)
        // Needed because the launch can come from a non-Activity context, which cannot start an
        // activity without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.putExtra(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
        intent.putExtra(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()), tag
        )
        intent.putExtra(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()), sourceId
        )
        intent.putExtras(Bundle())

        var id = getNotificationId()
        // The tracking hooks surround getActivity and pass the same context, id, intent and flags,
        // so the analytics SDK can pair them with the created PendingIntent.
        PushAutoTrackHelper.hookIntentGetActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // FLAG_UPDATE_CURRENT overwrites the extras of an existing PendingIntent with the same
        // request code and target, so the latest tag and sourceId are the ones delivered.
        var pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        return pendingIntent
    }

    /**
     * isEnable goes to setOngoing, so by default the user cannot swipe the notification away, and
     * a null group falls back to a fixed group id.
     */
    fun showNotification(context: Context, isEnable: Boolean = true, group: String? = null) {

        val notificationManager =
            context.getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as NotificationManager

        val groupId: String = group ?: StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        var groupName = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        val notifyDescription = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        // The channel id may differ from the group used on the notification itself
        var channelId: String = groupId

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // When enabled, the channel id comes from an already active channel found for groupId,
            // so channelId and groupId can differ from here on.
            if (AppConfig.isChannelEnabled()) {
                channelId = NotificationChannelHelper.findActiveChannelId(
                    NotificationManagerCompat.from(context),
                    groupId
                )
            }

            // Group and channel share channelId, and calling create again with an existing id
            // updates the name and description rather than failing.
            val group = NotificationChannelGroup(channelId, groupName)
            notificationManager.createNotificationChannelGroup(group)

            // The channel is high importance, but lights, vibration, badge and sound are all
            // switched off below.
            val channel =
                NotificationChannel(channelId, groupName, NotificationManager.IMPORTANCE_HIGH)

            channel.description = groupName

            //设置指示灯的颜色
            channel.enableLights(false)
            channel.lightColor = Color.RED

            //设置是否启用震动
            channel.enableVibration(false)
            //设置指示灯是否启用
            channel.enableLights(false)
            //设置是否显示应用的角标
            channel.setShowBadge(false)
            //设置绕过勿打扰模式
            channel.setBypassDnd(false)
            //设置通知的分组
            channel.group = channelId

            // A null channel sound makes the notification silent on O and above, and
            // builder.setSound(null) below covers older versions.
            channel.setSound(null, null)

            notificationManager.createNotificationChannel(channel)

        }

        // channelId must match the channel created above, and the pre-O constructor takes no
        // channel.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context, channelId)
        } else {
            NotificationCompat.Builder(context)
        }
        //设置是否启用震动
        builder.setVibrate(null)

        builder.setSound(null)

        //设置是否可以由用户自己删除
        builder.setOngoing(isEnable)
        //设置是否可以取消消息
        builder.setAutoCancel(false)

        builder.setWhen(System.currentTimeMillis())

        // When grouping is not allowed, the notification becomes its own group summary under
        // groupId, which may differ from channelId.
        if (!AppConfig.isGroupingAllowed()) {
            //设置消息的分组
            builder.setGroup(groupId)
            //是摘要还是详情
            builder.setGroupSummary(true)
        }
        //设置通知的小图标
        builder.setSmallIcon(R.mipmap.ic_launcher)
        //设置通知的标题
        builder.setContentTitle("")


        // Priority only matters up to 7.1, because from O on the channel importance decides.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            builder.priority = NotificationCompat.PRIORITY_LOW
        }

        val remoteViews = buildRemoteViews(context)
        // The layout must contain R.id.container, which receives the tap intent and the setInt
        // call further below.
        remoteViews.setOnClickPendingIntent(R.id.container, buildContentIntent(context))

        // On O and above, the same layout serves as both the collapsed and the expanded view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setCustomContentView(remoteViews)
            builder.setCustomBigContentView(remoteViews)
        } else {
            builder.setContent(remoteViews)
        }

        // This runs after the views are attached but before build(), so the change still reaches
        // the posted notification.
        if (AppConfig.isGroupingAllowed()) {
            remoteViews.setInt(R.id.container,
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()), android.R.color.white)
        }

        // Posting with an id already on screen replaces that notification in place.
        NotificationManagerCompat.from(context).notify(getNotificationId(), builder.build())
    }

}
