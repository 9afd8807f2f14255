/*
 * Tests tap counting in ReminderScheduler.handleNotifyIntent and the fallback in
 * StyleNotification. Each tap intent carries a XingHuanNotifyParcel under ReminderManager.keyDay,
 * built from a ChannelPeriod ordinal and a group code. Two same-day taps of a DAY_AND_CLICK group
 * count once, while DAY and DAY_AND_PERIOD taps and a null intent count nothing. Once the group's
 * report time is moved two days back, a further tap raises its count to 2. Counts are read from
 * CacheStore under keyEvent plus the group code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.lorvalia.dqgry.notify.model.XingHuanNotifyParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tapped scheduled reminder: taps of a tap-advanced group are counted once a day; other kinds are not counted.
 * A styled reminder with no style to show answers its caller at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledReminderTapTest {
    private static Intent tap(ChannelPeriod kind, String groupCode) {
        // The kind travels as its ordinal, so reordering ChannelPeriod changes what the parcel
        // means.
        return new Intent().putExtra(ReminderManager.keyDay,
            new XingHuanNotifyParcel(kind.ordinal(), "title", "1", groupCode, ""));
    }

    @Test
    public void tapGroupCountsOncePerDayOtherKindsNotAtAll() {
        Context context = RuntimeEnvironment.getApplication();
        ReminderScheduler.handleNotifyIntent(context, tap(ChannelPeriod.DAY_AND_CLICK, "g1"));
        ReminderScheduler.handleNotifyIntent(context, tap(ChannelPeriod.DAY_AND_CLICK, "g1"));
        ReminderScheduler.handleNotifyIntent(context, tap(ChannelPeriod.DAY, "g2"));
        ReminderScheduler.handleNotifyIntent(context, tap(ChannelPeriod.DAY_AND_PERIOD, "g3"));
        // A null intent must neither throw nor count.
        ReminderScheduler.handleNotifyIntent(context, null);

        assertEquals(1, CacheStore.getInt(ReminderManager.keyEvent + "g1", 0));
        assertEquals(0, CacheStore.getInt(ReminderManager.keyEvent + "g2", 0));
        assertEquals(0, CacheStore.getInt(ReminderManager.keyEvent + "g3", 0));

        // Backdating the g1 report time by two days makes the next tap fall on a new day, so it is
        // counted.
        CacheStore.putLong(ReminderManager.keyReport + "g1", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        ReminderScheduler.handleNotifyIntent(context, tap(ChannelPeriod.DAY_AND_CLICK, "g1"));
        assertEquals(2, CacheStore.getInt(ReminderManager.keyEvent + "g1", 0));
    }

    @Test
    public void styledReminderWithoutStyleAnswersItsCaller() {
        // An empty ScheduleGroup gives the notifier no style to show.
        StyleNotification notifier = new StyleNotification(new ScheduleConfig.ScheduleGroup());
        boolean[] answered = new boolean[1];

        // The callback is a Kotlin function type, so it returns Unit.
        notifier.showNotificationSafely(RuntimeEnvironment.getApplication(), () -> {
            answered[0] = true;
            return kotlin.Unit.INSTANCE;
        });

        assertTrue(answered[0]);
    }
}
