/*
 * Posts a custom-layout reminder notification and reports shows and opens as SensorsData analytics
 * events. showReminder runs only in the main process. It either waits 30 seconds on first launch,
 * via IntervalStarter, or starts a five-second RxJava interval that feeds TickConsumer. It also
 * registers lifecycle callbacks that spot when the target activity opens with the reminder marker.
 * scheduleNotification resets daily state, picks which RemoteViews to show for the current
 * morning, evening or night slot, builds a PendingIntent and posts NotificationPoster one second
 * later. showNotification then creates the channel and posts the notification. State is split
 * between this object's fields and CacheStore keys; the per-slot counters, flags and chosen
 * indices persist and are cleared when the stored day changes.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import org.json.JSONObject

/**
 * A singleton, so every field below is process-wide state shared by the callbacks, the timers and
 * the static entry points.
 */
object NotificationReminder {

    /**
     * Used as the channel id; groupId serves as both the id and the display name of the channel
     * group created in showNotification.
     */
    val channelId = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val groupId = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    init {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Key of a string placed in the notification's extras bundle; the same key and value are also
     * handed to NotificationChecker.
     */
    val extraKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * Holds a counter, not a clock value: recordLastTime adds one each time a slot index is
     * chosen, and getLastTime reads it with default 0.
     */
    val lastTimeKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * A fixed id, so each notify replaces the previous reminder instead of stacking a new one.
     */
    private const val notifyId = 40

    /**
     * On Android O and later it is overwritten with the result of findActiveChannelId before the
     * builder uses it; on older versions it keeps its initial value.
     */
    var notificationChannel = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    val timeStampKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * Intent extra holding a string array with one text per view; getExtraText picks one entry
     * using the index extra.
     */
    val extraArrayKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * Int extra recording which view index was chosen; scheduleNotification writes it and
     * getExtraText reads it with default 0.
     */
    val indexKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    /**
     * Per-slot show counters: sessionCountKey for morning, eveningCountKey for evening,
     * nightCountKey for night. exceedsDailyLimit increments them and a new day zeroes them.
     */
    val sessionCountKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    /**
     * Per-slot "opened" flags: eveningKey is set in the morning slot, eveningFlagKey in the
     * evening and nightKey at night, by saveStateFlags; canNotify reads them back.
     */
    val eveningKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val eveningCountKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val eveningFlagKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val nightCountKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val nightKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    // Sends an analytics event; extras are read as key/value pairs.
    @JvmStatic
    fun trackEvent(event: String, vararg extras: String) {

        val sb = StringBuilder()
        TimingLogger.appendDecoded(byteArrayOf(), byteArrayOf(), sb, event)
        sb.append(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).append(extras.toList()).toString()


        // Pads an odd number of extras with "" so the last key still gets a value, e.g.
        // ("a","1","b") becomes {"a":"1","b":""}.
        val list = extras.toMutableList()
        if (list.size % 2 != 0) {
            list.add("")
        }

        // Any exception from building the JSON or from tracking is printed and swallowed, so
        // analytics failures never reach the caller.
        try {
            val json = JSONObject()
            // Walks the list in pairs; with four entries i takes 0 and 2, putting list[0]→list[1]
            // and list[2]→list[3].
            for (i in 0 until list.size - 1 step 2) {
                json.put(list[i], list[i + 1])
            }
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            json.toString()
            SensorsDataAPI.sharedInstance().track(event, json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Per-slot limit checked in exceedsDailyLimit; with 3, the fourth counted show in a slot is
     * the first to exceed it.
     */
    var maxDailyCount = 3

    /**
     * Set only by showReminder from the number of views; scheduleNotification uses it as the
     * modulus for picking an index, so showReminder must run first.
     */
    var pendingCount = 0

    @JvmField
    var suppressed = false

    /**
     * The running five-second interval; it is disposed before a new one starts, so repeated
     * showReminder calls keep at most one stream alive.
     */
    var tickSubscription: Disposable? = null

    /**
     * In-memory only. saveStateFlags sets it when a reminder open is counted and showNotification
     * clears it, so an open seen in both onActivityCreated and onActivityResumed is reported once.
     */
    var morningDone = false

    @JvmStatic
    fun showReminder(
        app: Application?,
        smallIcon: Int,
        views: ArrayList<RemoteViews>?,
        intent: Intent?
    ) {
        // Returns early when reminders are disabled, when app is null or when there are no views;
        // nothing is scheduled in those cases.
        if (!AppConfig.isReminderEnabled()) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (app == null) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (views == null || views.size == 0) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // Only the process whose name equals the package name, the main process, starts timers and
        // registers callbacks; other processes skip all setup.
        val processName = AndroidUtils.getProcessName()
        if (app.packageName == processName) {
            pendingCount = views.size
            // Requires a non-null intent here. NEW_TASK is needed to launch from a notification
            // outside an activity context, and CLEAR_TASK makes the target start in a fresh task.
            intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // Tags the launch intent with a string extra; the callbacks below compare a string
            // extra of the opened activity's intent with an expected value before counting an
            // open.
            intent.putExtra(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
            if (tickSubscription != null) {
                tickSubscription?.dispose()
                tickSubscription = null
            }
            // A first-run flag in CacheStore. The first call sets it and delays IntervalStarter by
            // 30000 ms; every later call starts the interval at once.
            val firstLaunchDone = CacheStore.getBoolean(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                false
            )
            if (!firstLaunchDone) {
                CacheStore.kv.encode(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    true
                )
                HandlerUtils.runDelayed(
                    IntervalStarter(app, smallIcon, views, intent),
                    30000L
                )
            } else {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                // Emits at 0 s and then every 5 s; subscribeOn(io) and observeOn(main) mean each
                // TickConsumer call runs on the main thread.
                tickSubscription = Observable.interval(0, 5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        TickConsumer(
                            app,
                            smallIcon,
                            views,
                            intent
                        )
                    )
            }
            // The callbacks capture this intent and match its component class name against each
            // created or resumed activity's local class name.
            app.registerActivityLifecycleCallbacks(object :
                Application.ActivityLifecycleCallbacks {
                override fun onActivityPaused(activity: Activity) {
                }

                // Counts an open only when the activity matches the component, morningDone is
                // false and the marker extra has the expected value. saveStateFlags runs first, so
                // a second callback for the same open is ignored.
                override fun onActivityResumed(activity: Activity) {
                    if (intent.component != null) {
                        val contains = activity.localClassName
                            .contains(intent.component!!.className)
                        if (contains && !morningDone && activity.intent.getStringExtra(
                                StringDecoder2.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            ) != null && activity.intent.getStringExtra(
                                StringDecoder2.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                            == StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        ) {

                            saveStateFlags(this@NotificationReminder)
                            // Looks up the text through the index extra on the captured intent; ""
                            // if the array or index is missing or out of range.
                            val reminderText = getExtraText(intent)
                            trackEvent(
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder2.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ),
                                StringDecoder2.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ),
                                StringDecoder2.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ),
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder2.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ),
                                reminderText
                            )
                        }
                    }
                }

                override fun onActivityStarted(activity: Activity) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    outState: Bundle
                ) {
                }

                override fun onActivityStopped(activity: Activity) {
                }

                // Repeats the onActivityResumed check, so an open is caught whether the activity
                // is newly created or only brought back to the front.
                override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                    if (intent.component != null) {
                        val contains1 = activity.localClassName
                            .contains(intent.component!!.className)
                        if (contains1 && !morningDone && activity.intent.getStringExtra(
                                StringDecoder2.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            ) != null
                            && activity.intent.getStringExtra(
                                StringDecoder2.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            ) == StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        ) {

                            saveStateFlags(this@NotificationReminder)
                            val reminderText = getExtraText(intent)
                            trackEvent(
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder2.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ),
                                StringDecoder2.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ),
                                StringDecoder2.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ),
                                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder2.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ),
                                reminderText
                            )
                        }
                    }
                }
            })
        } else {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Sets the opened flag for the current slot. The slots do not overlap, so at most one flag is
     * written; at 03:00, for example, only morningDone changes.
     */
    fun saveStateFlags(reminder: NotificationReminder) {
        morningDone = true
        if (reminder.isMorningWindow()) {
            CacheStore.kv.encode(eveningKey, true)
        }
        if (reminder.isEveningWindow()) {
            CacheStore.kv.encode(eveningFlagKey, true)
        }
        if (reminder.isNightWindow()) {
            CacheStore.kv.encode(nightKey, true)
        }
    }

    @JvmStatic
    fun setSuppressed(active: Boolean) {
        suppressed = active
    }

    /**
     * Locale.US keeps digits and names independent of the device language. Any exception yields
     * "", which scheduleNotification treats as a different day.
     */
    fun formatTime(timestamp: Long, format: String): String {
        return try {
            val simpleDateFormat = SimpleDateFormat(format, Locale.US)
            simpleDateFormat.format(Date(timestamp))
        } catch (e: Exception) {
            ""
        }
    }

    // 12:05 - 19:59
    fun isEveningWindow(): Boolean {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(11)
        val minute = calendar.get(12)
        return (hour > 12 || (hour == 12 && minute >= 5)) && (hour < 19 || (hour == 19 && minute <= 59))
    }

    // 20:05 - 23:59
    fun isNightWindow(): Boolean {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(11)
        val minute = calendar.get(12)
        return (hour > 20 || (hour == 20 && minute >= 5)) && (hour < 23 || (hour == 23 && minute <= 59))
    }

    /**
     * Picks a view for the current slot and posts it after a delay. It returns early on a null
     * app, a null intent or empty views.
     */
    fun scheduleNotification(
        app: Application?,
        smallIcon: Int,
        views: ArrayList<RemoteViews>?,
        intent: Intent?
    ) {
        if (app == null) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (intent == null) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (views == null || views.size == 0) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // Reads the clock once, so the stored value and the comparison use the same instant.
        val nowMillis = System.currentTimeMillis()

        // The first call stores the current time, so the day comparison below never starts from 0.
        if (CacheStore.getLong(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                0L
            )
            == 0L
        ) {
            CacheStore.kv.encode(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                nowMillis
            )
        }

        val installTimestamp = CacheStore.getLong(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            0L
        )
        // Formats the stored and current times with the same pattern. Only equal non-empty strings
        // count as the same day; anything else, including a formatting failure, counts as a new
        // day.
        val isSameDay = try {
            val installDate = formatTime(
                installTimestamp,
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
            val nowDate = formatTime(
                nowMillis,
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
            installDate.isNotEmpty() && nowDate.isNotEmpty() && installDate == nowDate
        } catch (e: Exception) {
            false
        }

        // A new day resets the per-slot counters, flags and chosen indices.
        if (!isSameDay) {
            // Saves the new time first, so later calls on the same day find a match and do not
            // reset again.
            CacheStore.kv.encode(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                nowMillis
            )
            CacheStore.putInt(sessionCountKey, 0)
            CacheStore.kv.encode(eveningKey, false)
            CacheStore.putInt(eveningCountKey, 0)
            CacheStore.kv.encode(eveningFlagKey, false)
            CacheStore.putInt(nightCountKey, 0)
            CacheStore.kv.encode(nightKey, false)
            // -1 marks "no index chosen yet" for each slot's stored index; the selection below
            // treats it that way.
            val defaultIndex = -1
            CacheStore.putInt(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                defaultIndex
            )
            CacheStore.putInt(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                defaultIndex
            )
            CacheStore.putInt(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                defaultIndex
            )
        }

        (StringDecoder2.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + intent.component?.className).toString()

        // A single view is always index 0 whatever the slot. Otherwise the slot reuses its stored
        // index, or sets it to counter % pendingCount, stores it and advances the counter.
        // Example: counter 5 and 3 views gives index 2, then the counter becomes 6 and the next
        // slot gets 0.
        var selectedIndex = -1
        if (pendingCount == 1) {
            selectedIndex = 0
        } else if (this.isMorningWindow()) {
            var index = CacheStore.getInt(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), -1
            )
            if (index == -1) {
                index = (getLastTime() % pendingCount.toLong()).toInt()
                CacheStore.putInt(
                    StringDecoder2.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), index
                )
                recordLastTime()
            }
            selectedIndex = index
        } else if (this.isEveningWindow()) {
            var index = CacheStore.getInt(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), -1
            )
            if (index == -1) {
                index = (getLastTime() % pendingCount.toLong()).toInt()
                CacheStore.putInt(
                    StringDecoder2.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), index
                )
                recordLastTime()
            }
            selectedIndex = index
        } else if (this.isNightWindow()) {
            var index = CacheStore.getInt(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), -1
            )
            if (index == -1) {
                index = (getLastTime() % pendingCount.toLong()).toInt()
                CacheStore.putInt(
                    StringDecoder2.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), index
                )
                recordLastTime()
            }
            selectedIndex = index
        }

        // With more than one view, a time outside all three slots leaves the index at -1 and
        // nothing is posted.
        if (selectedIndex == -1) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }

        val sel = selectedIndex
        (StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + sel).toString()
        // Written before getExtraText, so the text and the launched activity refer to the view
        // that was chosen.
        intent.putExtra(indexKey, selectedIndex)

        val contentText = getExtraText(intent)

        // SensorsData hooks wrap getActivity. Fixed request code 5201314 with FLAG_UPDATE_CURRENT
        // reuses one PendingIntent and replaces its extras with this intent's each time.
        PushAutoTrackHelper.hookIntentGetActivity(
            app,
            5201314,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val pendingIntent = PendingIntent.getActivity(
            app,
            5201314,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            pendingIntent,
            app,
            5201314,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // If the stored index is past the end of this list, for example an index chosen when
        // pendingCount was larger, the custom view is null.
        val remoteViews = if (views.size - 1 >= selectedIndex) views.get(
            selectedIndex
        ) else null

        // NotificationPoster runs 1000 ms later on the main thread, not on the caller's thread.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            NotificationPoster(
                app, remoteViews, smallIcon, pendingIntent, contentText
            ),
            1000
        )
    }

    /**
     * Returns true while the lock screen restricts input; a null system service throws
     * NullPointerException instead of returning false.
     */
    fun isKeyguardLocked(app: Application): Boolean {
        val keyguardManager =
            app.getSystemService(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                    as KeyguardManager?
                ?: throw NullPointerException(
                    StringDecoder2.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )

        return keyguardManager.inKeyguardRestrictedInputMode()
    }

    // Counts a show in the current time slot; outside all slots the limit counts as reached.
    fun exceedsDailyLimit(): Boolean {
        if (this.isMorningWindow()) {
            val count = sessionCountKey
            CacheStore.putInt(count, CacheStore.getInt(count, 0) + 1)
            if (CacheStore.getInt(count, 0) > maxDailyCount) {
                return true
            }
        } else if (this.isEveningWindow()) {
            val count = eveningCountKey
            CacheStore.putInt(count, CacheStore.getInt(count, 0) + 1)
            if (CacheStore.getInt(count, 0) > maxDailyCount) {
                return true
            }
        } else if (this.isNightWindow()) {
            val count = nightCountKey
            CacheStore.putInt(count, CacheStore.getInt(count, 0) + 1)
            if (CacheStore.getInt(count, 0) > maxDailyCount) {
                return true
            }
        } else {
            return true
        }
        return false
    }


    /**
     * Defaults to 0, so the first index chosen is 0.
     */
    fun getLastTime(): Long {
        return CacheStore.getLong(lastTimeKey, 0L)
    }

    // 06:00 - 11:59
    fun isMorningWindow(): Boolean {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(11)
        val minute = calendar.get(12)
        return (hour > 6 || (hour == 6 && minute >= 0)) && (hour < 11 || (hour == 11 && minute <= 59))
    }

    /**
     * A missing index extra means 0. A missing or empty array, or an index outside it, gives "",
     * e.g. index 2 on a two-item array.
     */
    fun getExtraText(intent: Intent): String {
        val extras = intent.getStringArrayExtra(extraArrayKey)
        val idx = intent.getIntExtra(indexKey, 0)

        if (extras == null || extras.size == 0) return ""

        if (idx < 0 || idx > extras.size - 1) return ""

        return extras[idx]
    }

    /**
     * On Android O and later it creates the group and the high-importance channel only when the
     * channel does not exist yet, then posts the notification and schedules a check.
     */
    fun showNotification(
        app: Application,
        views: RemoteViews?,
        smallIcon: Int,
        contentIntent: PendingIntent,
        reminderText: String
    ) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = NotificationManagerCompat.from(app)
            if (manager.getNotificationChannel(channelId) == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    manager.createNotificationChannelGroup(
                        NotificationChannelGroup(
                            groupId,
                            groupId
                        )
                    )
                    val channel = NotificationChannel(
                        channelId,
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.group = groupId
                    channel.setSound(
                        Settings.System.DEFAULT_NOTIFICATION_URI,
                        Notification.AUDIO_ATTRIBUTES_DEFAULT
                    )
                    // An empty pattern is set on the channel here and on the builder below.
                    channel.vibrationPattern = longArrayOf()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        manager.createNotificationChannel(channel)
                    }
                }
            }
            notificationChannel =
                NotificationChannelHelper.findActiveChannelId(manager, channelId)
        }


        // The same value goes into the notification's extras bundle and to NotificationChecker,
        // alongside extraKey.
        val extraValue = StringDecoder2.decode(byteArrayOf(), byteArrayOf())


        val builder = NotificationCompat.Builder(app, notificationChannel)
            .setSmallIcon(smallIcon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setTicker("")
            .setContentTitle("")
            .setAutoCancel(true)
            .setVibrate(longArrayOf())
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI, 0)
            .setExtras(Bundle().apply { putString(extraKey, extraValue) })
            .setGroup(groupId)
            .setShowWhen(false)
            .setContentIntent(contentIntent)

        // setCustomContentView is used from O onward and the deprecated setContent below it; a
        // null views leaves no custom layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setCustomContentView(views)
        } else {
            @Suppress("DEPRECATION")
            builder.setContent(views)
        }

        // Marks the notification as group summary only when isGroupSummaryEnabled returns false.
        if (!AppConfig.isGroupSummaryEnabled()) {
            builder.setGroupSummary(true)
        }

        StringDecoder2.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        // The show event is tracked before notify, with the text of the chosen view.
        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            reminderText
        )
        // Cleared so the next open from this reminder is counted again by the lifecycle callbacks.
        morningDone = false
        val manager = NotificationManagerCompat.from(app)
        val notification = builder.build()
        manager.notify(notifyId, notification)
        val systemManager = app.getSystemService(
            StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ) as NotificationManager?
        val handler = Handler(Looper.getMainLooper())
        // Runs NotificationChecker after 500 ms with the system manager, which may be null through
        // the safe cast, and the extras pair; the lambda tracks a further event with the same
        // reminderText.
        handler.postDelayed(NotificationChecker(
            systemManager,
            extraKey,
            extraValue
        ) {
            StringDecoder2.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            trackEvent(
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder2.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                reminderText
            )
        }, 500
    )

    }

    /**
     * Returns the opened flag of the current slot, which stays false until saveStateFlags sets it
     * and a new day clears it; outside every slot it returns true.
     */
    fun canNotify(): Boolean {
        if (this.isMorningWindow()) {
            return CacheStore.getBoolean(eveningKey, false)
        } else if (this.isEveningWindow()) {
            return CacheStore.getBoolean(eveningFlagKey, false)
        } else if (this.isNightWindow()) {
            return CacheStore.getBoolean(nightKey, false)
        }
        return true
    }
    /**
     * Advances the counter, so the next slot that needs an index picks the following view in turn.
     */
    fun recordLastTime() {
        val next = getLastTime() + 1
        CacheStore.kv.encode(lastTimeKey, next)
    }

}
