/*
 * Checks that ActionManager sends no events while privacy consent is missing. Once consent is
 * stored and applied, the start it saw earlier is queued as ACTIVATE_APP followed by START_APP in
 * SpanUtils2.pendingEvents. The stored start time then reads back as 0.
 */
package com.baidu.mobads.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import event.ActionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.SpanUtils2;

/** The conversion report: a first start seen before privacy consent is reported as activation once it is released. */
@RunWith(RobolectricTestRunner.class)
public class ActionManagerTest {
    @Test
    public void releaseReportsTheActivationRecordedBeforeConsent() {
        Context context = RuntimeEnvironment.getApplication();
        ActionManager manager = ActionManager.getInstance();
        manager.ensureInitialized();

        manager.onAppResumed();
        // Nothing is queued before consent, even though the app was resumed.
        assertTrue(SpanUtils2.pendingEvents.isEmpty());

        // The consent flag is written before applyPrivacyStatus runs, so the release step finds it
        // set.
        SpanUtils2.putInt(context, "privacy_status", 1);
        ActionManager.applyPrivacyStatus(manager, true);
        List<String> types = new ArrayList<>();
        for (ActionEvent event : SpanUtils2.pendingEvents) {
            types.add(event.type);
        }
        // Order matters: the activation is queued before the start.
        assertEquals("[ACTIVATE_APP, START_APP]", types.toString());
        // Reads 0 after release, so no unreported start time is left stored.
        assertEquals(0L, SpanUtils2.getLong(context, "not_upload_start_time"));
    }
}
