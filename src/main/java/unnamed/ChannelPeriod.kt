package unnamed

/** The notification channel group of each reminder kind (ordinal travels in XingHuanNotifyParcel.notifyOrdinal). */
enum class ChannelPeriod(@JvmField val group_id: String, @JvmField val group_name: String) {
    DAY("reminder_day_", "Daily reminder "),
    DAY_AND_PERIOD("reminder_period_", "Time-of-day reminder "),
    DAY_AND_CLICK("reminder_click_", "Tap reminder ")
}
