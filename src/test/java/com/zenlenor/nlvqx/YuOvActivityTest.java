/*
 * Installs a recording callback on the companion and builds the overlay page, then checks that an
 * entry was logged under the EventTracker tag. After 3000 ms of looper time it checks that the
 * callback got exactly one answer of 1 and was cleared, and that the page is finishing.
 */
package com.zenlenor.nlvqx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The overlay page reports its opening (EventReporter3), then after 3 s answers its caller with 1 and closes. */
@RunWith(RobolectricTestRunner.class)
public class YuOvActivityTest {
    @Test
    public void pageReportsThenAnswersCallerAndCloses() {
        List<Integer> answers = new ArrayList<>();
        YuOvActivity.Companion.setCallback(type -> { answers.add(type); return null; });
        YuOvActivity page = Robolectric.buildActivity(YuOvActivity.class).setup().get();
        assertTrue(ShadowLog.getLogsForTag("EventTracker").size() > 0);
        assertFalse(page.isFinishing());

        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(List.of(1), answers);
        // The callback is held statically on the companion, and the test checks that it is set
        // back to null after its single answer.
        assertNull(YuOvActivity.Companion.getCallback());
        assertTrue(page.isFinishing());
    }
}
