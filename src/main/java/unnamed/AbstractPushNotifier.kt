/*
 * Posts a push notification drawn from a downloaded style asset. showNotificationSafely asks
 * showStyledNotification to fetch styleInfo's file through Glide, and the callback it passes
 * receives a RemoteViews or null. With a view, it makes sure the channel exists (which fills
 * channelId), builds a silent notification around that view with a delete broadcast and tag
 * extras, and posts it under getMessageId(). One second later it hands a CancelTask to
 * HandlerUtils. Subclasses supply the icon, ids, tag, group and ongoing flag, and styleInfo must
 * be set first or nothing is posted.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.PreloadTarget
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

abstract class AbstractPushNotifier(val channelInfo: ScheduleConfig.ScheduleGroup) {

    /**
     * Only written through setNotificationId here; the broadcast request code below comes from the
     * abstract getNotificationId(), not from this field.
     */
    @JvmField
    var notificationId = 0

    abstract fun getSmallIconRes(): Int

    abstract fun getNotificationId(): Int

    abstract fun isOngoing(): Boolean

    abstract suspend fun checkAvailable(app: Application): Boolean?
    var groupOrder = 0
    /**
     * When null, showStyledNotification calls back with null at once, so no notification is
     * posted.
     */
    var styleInfo: ScheduleConfig.ScheduleGroup.StyleDay.StyleItem? = null
    var title = ""
    var period: ChannelPeriod = ChannelPeriod.DAY
    var styleIndex = 0

    fun setNotificationId(id: Int) {
        notificationId = id

    }

    abstract fun getMessageId(): Int
    abstract fun getChannelKey(): String
    abstract fun getPushTag(): String
    abstract fun getGroupName(): String
    abstract fun getGroupId(): String


    abstract fun getChannelId(): String

    /**
     * Filled by createChannelIfAbsent on API 26 and later; on older versions it keeps its initial
     * value, since channels do not exist there.
     */
    @JvmField
    var channelId = ""

    fun createChannelIfAbsent(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mgr: NotificationManagerCompat = NotificationManagerCompat.from(context)
                // The channel is created only when absent, so a channel the user already adjusted
                // is not recreated.
                var channel: NotificationChannel? = mgr.getNotificationChannel(getChannelKey())
                if (channel == null) {
                    createChannel(mgr, getChannelKey(), getChannelId())
                }
                // Stored so the builder in showNotificationSafely can pass it to
                // NotificationCompat.Builder.
                channelId = mgr.resolveChannelId(getChannelKey())
            }
        } catch (e: Exception) {
            // A failure is only printed; channelId keeps whatever value it had before.
            e.printStackTrace()
        }
    }


    fun createChannel(mgr: NotificationManagerCompat, channelKey: String?, channelName: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The group is registered before the channel so that channel.group points at an
            // existing group.
            val group = NotificationChannelGroup(getGroupId(), getGroupName())
            mgr.createNotificationChannelGroup(group)
            // High importance lets the notification show prominently, while the lines below turn
            // off lights, vibration and sound.
            val channel: NotificationChannel = NotificationChannel(channelKey, channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.group = getGroupId()
            //取消闪光灯
            channel.enableLights(false)
            //取消震动
            channel.enableVibration(false)
            channel.vibrationPattern = LongArray(0)
            channel.setSound(null, null)
            mgr.createNotificationChannel(channel)
        }
    }


    @SuppressLint("CheckResult")
    fun showStyledNotification(ctx: Context, onLoaded: (RemoteViews?) -> Unit) {
        if (styleInfo == null) {
            onLoaded(null)
            return
        }
        // FileResultHandler gets the caller's callback, the context and this notifier. The
        // Int.MIN_VALUE sizes match Glide's SIZE_ORIGINAL, so the file is not resized.
        val request = Glide.with(ctx).asFile().load(styleInfo!!.styleUrl).listener(FileResultHandler(onLoaded, ctx, this)
        )
        // load at the original size
        request.into(PreloadTarget.obtain(Glide.with(ctx), Int.MIN_VALUE, Int.MIN_VALUE))
    }

    fun showNotificationSafely(ctx: Context, onLoaded: Function0<Unit>) {
        // Ensures onLoaded runs at most once, whether the style callback fires again or an
        // exception follows a successful post.
        var hasCalledBack = false
        try {
            showStyledNotification(ctx) { it ->
                if (hasCalledBack) {
                    return@showStyledNotification
                }
                hasCalledBack = true

                // No view means nothing to show, so the caller is told it is done without posting.
                if (it == null) {
                    onLoaded.invoke()
                    return@showStyledNotification
                }
                // Must run before the builder reads channelId, or the notification would target an
                // unresolved channel.
                createChannelIfAbsent(ctx)
                // Ticker, title and text are empty because the custom view supplies all visible
                // content; auto-cancel is on only when the notification is not ongoing.
                val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(ctx, channelId)
                    .setSmallIcon(getSmallIconRes())
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setTicker("")
                    .setContentTitle("")
                    .setContentText("")
                    .setOngoing(isOngoing())
                    .setVibrate(null)
                    .setGroup(getGroupId())
                    .setAutoCancel(!isOngoing())
                    .setShowWhen(false)
                    .setSound(null)
                    .setVibrate(LongArray(0))

                val bundle = Bundle()
                bundle.putString(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), getPushTag())
                notificationBuilder.setExtras(bundle)

                val value: Intent = Intent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                value.putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), getPushTag())
                value.putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), getMessageId())
                value.putExtra(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), channelInfo.sort.toString())
                // With FLAG_UPDATE_CURRENT, notifications sharing this request code share one
                // PendingIntent, and the latest extras replace earlier ones.
                val requestCode = getNotificationId()
                // The Sensors Analytics helper calls bracket getBroadcast so its push tracking can
                // record the intent and the PendingIntent.
                PushAutoTrackHelper.hookIntentGetBroadcast(ctx, requestCode, value, PendingIntent.FLAG_UPDATE_CURRENT)
                val receiverPendingIntent: PendingIntent = PendingIntent.getBroadcast(ctx, requestCode, value, PendingIntent.FLAG_UPDATE_CURRENT)
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(receiverPendingIntent, ctx, requestCode, value, PendingIntent.FLAG_UPDATE_CURRENT)
                // This broadcast fires when the user dismisses the notification.
                notificationBuilder.setDeleteIntent(receiverPendingIntent)
                // API 26 and later use setCustomContentView; older versions fall back to the
                // legacy setContent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationBuilder.setCustomContentView(it)
                } else {
                    notificationBuilder.setContent(it)
                }
                if (!AppConfig.isGroupSummaryEnabled()) {
                    notificationBuilder.setGroupSummary(true)
                }

                val notificationManager = NotificationManagerCompat.from(ctx)
                // Posted under getMessageId(), so a later post with the same id replaces this one.
                notificationManager.notify(getMessageId(), notificationBuilder.build())
                onLoaded.invoke()
                // After 1000 ms, CancelTask gets the system NotificationManager and the push tag;
                // its lambda reports an event carrying the tag and channelInfo.sort.
                HandlerUtils.postDelayed(CancelTask(ctx
                            .getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf())) as NotificationManager,
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()), getPushTag()) {
                    ReminderManager.instance.reportEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                            , getPushTag(), StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                            , channelInfo.sort.toString())
                }, 1000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure the caller is still called back exactly once, unless the success path
            // already did so.
            if (!hasCalledBack) {
                hasCalledBack = true
                onLoaded.invoke()
            }
        }

    }

}
