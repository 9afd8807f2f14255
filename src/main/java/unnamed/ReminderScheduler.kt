/*
 * Decides whether reminders start at once or wait on a polling timer, and handles reminder intents
 * by logging them and refreshing. scheduleTimer does nothing unless the environment and device
 * checks pass. It then either initializes ReminderManager and stops the timer, or starts a
 * one-minute interval whose ticks go to AppDisposeConsumer. The timer lives in a shared companion
 * field, so repeated calls reuse one subscription instead of stacking new ones.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent

import com.lorvalia.dqgry.notify.model.XingHuanNotifyParcel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ReminderScheduler {

    companion object {

        /**
         * Null when no polling is running, and reset to null after each dispose so a later call
         * can start a fresh interval.
         */
        @JvmField
        var timer: Disposable? = null

        @JvmStatic
        fun scheduleTimer(application: Application) {
            if (EnvironmentChecker.isAllowed() && isTrustedDevice()) {
                // arrayOf<String>() holds no entries, so this check is false for any user id and
                // control goes to the final else branch.
                if (arrayOf<String>().contains(AppInitializer.getUserId())) {

                    val settingsStore = SettingsStore2.instance
                    // A stored value above zero that falls on an earlier day initializes reminders
                    // now, while zero or a same-day value keeps waiting on the timer.
                    if (settingsStore.readLongSetting() > 0 && !ActivityChecker.isSameDay(settingsStore.readLongSetting())) {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        ReminderManager.init(application)
                        // Disposing stops any running interval, so no further ticks follow the
                        // init.
                        timer?.dispose()
                        timer = null
                    } else {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        // The null check keeps this field to at most one interval.
                        if (timer == null) {
                            // The first tick comes after 60 seconds and then every 60 seconds,
                            // with counting on the io scheduler and the consumer called on the
                            // main thread.
                            timer = Observable.interval(1 * 60, 1 * 60, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(AppDisposeConsumer(application))
                        }
                    }
                } else {
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    ReminderManager.init(application)
                    timer?.dispose()
                    timer = null
                }
            }
        }

        @JvmStatic
        fun handleNotifyIntent(context: Context, intent: Intent?) {
            val scheduler = ReminderManager.instance
            // Serializes concurrent calls so that reading the parcel, logging and refresh do not
            // interleave.
            synchronized(ReminderManager::class.java) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                var parcelable: XingHuanNotifyParcel? = null
                // A null intent, or one without the extra, leaves parcelable null, and then the
                // method does nothing.
                if (intent != null) {
                    parcelable = intent?.getParcelableExtra(ReminderManager.keyDay)
                }

                if (parcelable != null) {
                    // notifyOrdinal is compared with ChannelPeriod ordinals, and any value other
                    // than DAY or DAY_AND_PERIOD also records an event. A null groupCode makes
                    // those keys end in the text "null".
                    when (parcelable?.notifyOrdinal) {
                        ChannelPeriod.DAY.ordinal -> {
                            ReminderManager.logEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                                parcelable?.name, parcelable?.group)
                        }
                        ChannelPeriod.DAY_AND_PERIOD.ordinal -> {
                            ReminderManager.logEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                                parcelable?.name, parcelable?.group)
                        }
                        else -> {
                            ReminderManager.logEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                                parcelable?.name, parcelable?.group)
                            PrefsHelper.recordEvent(ReminderManager.keyEvent + parcelable?.groupCode, ReminderManager.keyReport + parcelable?.groupCode)
                        }
                    }
                    // Runs after every handled parcel, whichever branch logged it.
                    ReminderManager.refresh()
                }
            }
        }

    }

}
