package unnamed

import android.app.Application
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Scheduled reminders: one notifier per group of the reminder configuration (GroupListRepository), by group type
 * (once a day, by time of day, advancing with each tap). Each group shows at most once a day, from its start day on;
 * its style follows the day within the group's refresh cycle.
 */
object ReminderManager {
    @JvmStatic
    val instance: ReminderManager
        get() = this

    /** Intent extra of a tapped reminder (a XingHuanNotifyParcel). */
    const val keyDay = "reminder_notify"
    /** Prefixes (+ group code) of a tap group's tap count and of the day it was last counted. */
    const val keyEvent = "reminder_tap_count_"
    const val keyReport = "reminder_tap_day_"
    private const val keyFirstDay = "reminder_first_day_"
    private const val keyShownDay = "reminder_shown_day_"

    @JvmField
    val eventList = CopyOnWriteArrayList<AbstractPushNotifier>()
    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
        try {
            GroupListRepository.fetchGroups { groups -> HandlerUtils.post { setGroups(groups) } }
        } catch (e: Exception) {
            e.printStackTrace()
            setGroups(GroupListRepository.cachedGroups)
        }
    }

    private fun setGroups(groups: List<ScheduleConfig.ScheduleGroup>?) {
        val app = application ?: return
        eventList.clear()
        groups?.forEach { group ->
            val notifier = when (group.groupType) {
                GroupType.Day.type -> StyleNotification(group)
                GroupType.DayAndPeriod.type -> PeriodReminderTask(group)
                else -> ChannelStyleTask(group)
            }
            notifier.createChannelIfAbsent(app)
            eventList.add(notifier)
        }
        refresh()
    }

    /** Shows each group that is due today and has not been shown today. */
    @JvmStatic
    fun refresh() {
        val app = application ?: return
        val notifiers = eventList.toList()
        MainScope().launch {
            for (notifier in notifiers) {
                val group = notifier.channelInfo
                val shown = CacheStore.getLong(keyShownDay + group.groupCode, 0L)
                if (shown > 0 && ActivityChecker.isSameDay(shown)) continue
                val day = dayOf(group.groupCode)
                if (day < group.startDay) continue
                val elapsed = day - group.startDay
                notifier.styleIndex = if (group.flushedDay > 0) elapsed % group.flushedDay else elapsed
                try {
                    if (notifier.checkAvailable(app) == true) {
                        CacheStore.putLong(keyShownDay + group.groupCode, System.currentTimeMillis())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** Days since the group was first seen (0 on that day). */
    private fun dayOf(groupCode: String?): Int {
        val key = keyFirstDay + groupCode
        var first = CacheStore.getLong(key, 0L)
        if (first <= 0) {
            first = System.currentTimeMillis()
            CacheStore.putLong(key, first)
        }
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - first).toInt()
    }

    @JvmStatic
    fun logEvent(event: String, name: String?, group: String?) {
        AnalyticsTracker3.trackEvent(event, "name", name ?: "", "group", group ?: "")
    }

    @JvmStatic
    fun reportEvent(event: String, title: String?, key: String?, value: String?) {
        AnalyticsTracker3.trackEvent(event, "title", title ?: "", key ?: "", value ?: "")
    }
}
