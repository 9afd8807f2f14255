/*
 * Posts trip notifications for TripBean rows: a departure notice and a countdown notice. Each one
 * builds a high-importance channel spec and a PendingIntent that opens the app, notifies with the
 * trip's bid as the id, then marks the bean posted and queues a database update. The object's init
 * reuses the shared Room TicketDatabase from TicketDatabaseHolder, or creates it, and keeps its
 * TripDao before any method can run. Updates are handed to HandlerUtils as a TripUpdateTask
 * instead of being written on the calling thread.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.room.Room
import com.ixdevan.mkifh.room.TicketDatabase
import com.ixdevan.mkifh.room.bean.TripBean
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 行程通知器，负责显示出发提醒及倒计时通知并更新行程
 */
object TripNotifier {

    /**
     * DAO taken from the shared database during init and never reassigned.
     */
    @JvmField
    val tripDao: TripDao

    init {
        // 数据库实例为空时在此创建并保存
        val context = AppContextHolder.getApplication()
        // Reuses the holder's database when one exists; otherwise builds it under the holder's
        // lock and stores it for later callers.
        val database = TicketDatabaseHolder.database ?: synchronized(TicketDatabaseHolder) {
            // migrationOne and migrationTwo are tried first; if no migration path matches, the
            // destructive fallback drops and recreates the tables instead of failing.
            val built = Room.databaseBuilder(context.applicationContext, TicketDatabase::class.java, TicketDatabaseHolder.LABEL)
                .fallbackToDestructiveMigration()
                .addMigrations(TicketDatabaseHolder.migrationOne, TicketDatabaseHolder.migrationTwo)
                .build()
            TicketDatabaseHolder.database = built
            built
        }
        tripDao = database.getTripDao()
    }

    @JvmField
    var disposable: Disposable? = null

    /** 发送出发提醒通知 */
    @JvmStatic
    fun postDepartureNotice(notifier: TripNotifier, bean: TripBean) {
        // Any exception while formatting or posting is caught and printed, so a failure before
        // notify leaves posted unchanged and skips the update.
        try {
            val title = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val format = SimpleDateFormat(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), Locale.CHINESE)
            val message = bean.train + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) +
                    bean.start + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) +
                    bean.end + "" +
                    format.format(bean.departureTime) + "-" +
                    format.format(bean.arriveTime) + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val channelName = NotificationChannelSpec(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), NotificationManagerCompat.IMPORTANCE_HIGH)
            val intent = notifier.createContentIntent(bean)
            // bid is narrowed to Int for the notification id, so both notice types for one trip
            // share an id and the later one replaces the earlier.
            NotificationManagerCompat.from(AppContextHolder.getApplication()).notify(null, bean.bid.toInt(), AppContextHolder.buildNotification(channelName, NotificationBuilderAction(title, message, intent)))
            // posted is set to 1 only after notify returns, then saved asynchronously through
            // update.
            bean.posted = 1
            notifier.update(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 发送倒计时通知 */
    @JvmStatic
    fun postCountdownNotice(notifier: TripNotifier, bean: TripBean) {
        try {
            val title = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            // Minutes until departure, truncated toward zero: 90,500 ms ahead gives 1, 30,000 ms
            // past gives 0, and 120,000 ms past gives -2.
            val returnMinutes = ((bean.departureTime - System.currentTimeMillis()) / 60000).toInt()
            // Three wordings are chosen: 0 or less (departed or under a minute), 1 to 58 with the
            // minute count inserted, and 59 or more falls to the last branch.
            val message = if (returnMinutes <= 0) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + bean.train + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            } else if (returnMinutes < 59) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + bean.train + "" + returnMinutes + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            } else {
                val hours = returnMinutes / 60
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + bean.train + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
            val channelName = NotificationChannelSpec(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), StringDecoder2.decode(byteArrayOf(), byteArrayOf()), NotificationManagerCompat.IMPORTANCE_HIGH)
            val intent = notifier.createContentIntent(bean)
            NotificationManagerCompat.from(AppContextHolder.getApplication()).notify(null, bean.bid.toInt(), AppContextHolder.buildNotification(channelName, NotificationBuilderAction(title, message, intent)))
            bean.posted = 1
            notifier.update(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 更新行程信息 */
    fun update(tripBean: TripBean) {
        HandlerUtils.post(TripUpdateTask(tripBean))
    }

    /** 创建通知点击后的Intent，打开App */
    fun createContentIntent(tripBean: TripBean): PendingIntent {
        val context = AppContextHolder.getApplication()
        val intent = Intent()
        // The launch intent can be null; then the intent gets no component and only the flags
        // below.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        launchIntent?.let { intent.component = it.component }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The PushAutoTrackHelper hooks receive the same context, request code, intent and flags
        // as the real getActivity call between them.
        PushAutoTrackHelper.hookIntentGetActivity(context, tripBean.bid.toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // The trip's bid is the request code, so each trip gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT reuses the existing one for a repeated trip.
        val pendingIntent = PendingIntent.getActivity(context, tripBean.bid.toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, tripBean.bid.toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        return pendingIntent
    }
}
