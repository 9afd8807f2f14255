package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import localserver.LocalServer;
import localserver.StatsRoutes;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Crash reports reach the APM crash collector (the local server): through CrashUploader and through CrashHandler. */
@RunWith(RobolectricTestRunner.class)
public class CrashUploadTest {

    @Test
    public void crashReportIsPostedToCollector() throws Exception {
        LocalServer.start();
        int before = StatsRoutes.received.size();
        JSONObject crash = new JSONObject().put("event_type", "java_crash")
                .put("data", IoUtils.toStackTraceString(new IllegalStateException("boom")));

        CrashUploader.getInstance().reportCrash(crash);

        assertEquals(before + 1, StatsRoutes.received.size());
        String[] last = StatsRoutes.received.get(before);
        assertEquals("/apm/collect/crash", last[0]);
        JSONObject posted = new JSONObject(last[1]);
        assertEquals("direct", posted.getString("upload_scene"));
        assertTrue(posted.getString("data").contains("IllegalStateException: boom"));
    }

    @Test
    public void crashCapturedByHandlerIsUploaded() throws Exception {
        LocalServer.start();
        int before = StatsRoutes.received.size();
        CrashHandler handler = CrashHandler.getInstance();
        handler.context = RuntimeEnvironment.getApplication();

        handler.handleException(new IllegalStateException("kaboom"));
        CrashHandler.uploadLogFile(handler, handler.context, "crash.log");

        for (int i = 0; i < 100 && StatsRoutes.received.size() == before; i++) {
            Thread.sleep(50);
        }
        assertEquals(before + 1, StatsRoutes.received.size());
        String[] upload = StatsRoutes.received.get(before);
        assertEquals("/apm/collect/crash", upload[0]);
        // the handler's record keys are hidden strings (all ""), so the record is its last value: the stack
        String stack = new JSONObject(upload[1]).getString("");
        assertTrue(stack.replace("\n", "").contains("IllegalStateException: kaboom"));
    }
}
