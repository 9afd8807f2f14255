package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.emulatconcre.anecdo.R;
import com.velvitra.pemgn.statistics.internal.crashreport.CrashReportDialog;

import localserver.LocalServer;
import localserver.StatsRoutes;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Crash reports reach the APM crash collector (the local server): through CrashUploader and through CrashHandler, which
 * the app's start installs as the handler of uncaught exceptions.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashUploadTest {
    static final List<Throwable> heardByPrevious = new ArrayList<>();
    static Thread.UncaughtExceptionHandler original;

    /** Before the app starts, the platform's handler is in place (on Android it ends the process); here one records. */
    @BeforeClass
    public static void previousHandler() {
        original = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> heardByPrevious.add(e));
    }

    @AfterClass
    public static void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void uncaughtExceptionGoesToCrashHandlerThenThePreviousHandler() throws Exception {
        IllegalStateException crash = new IllegalStateException("crash");
        Thread thread = new Thread(() -> {
            throw crash;
        });
        thread.start();
        thread.join();

        // CrashHandler (set at start) recorded it: its keys are hidden strings, all "", so the record holds the stack
        assertTrue(String.valueOf(CrashHandler.getInstance().deviceInfo.get("")).replace("\n", "")
                .contains("IllegalStateException: crash"));
        assertTrue(heardByPrevious.contains(crash));
    }

    @Test
    public void crashReportIsPostedToCollector() throws Exception {
        LocalServer.start();
        int before = StatsRoutes.received.size();
        JSONObject crash = new JSONObject().put("event_type", "java_crash")
                .put("data", IoUtils.toStackTraceString(new IllegalStateException("boom")));

        CrashUploader uploader = CrashUploader.getInstance();
        uploader.reportCrash(crash);

        assertEquals(before + 1, StatsRoutes.received.size());
        // the local copy kept during the upload is gone once the server took the report
        assertFalse(IoUtils.getUserId(uploader.context).exists());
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

    @Test
    public void failedUploadKeepsLocalCopy() throws Exception {
        String server = LocalServer.start();
        int before = StatsRoutes.received.size();
        CrashUploader uploader = CrashUploader.getInstance();
        System.setProperty("apm.server.url", "http://127.0.0.1:1");
        try {
            uploader.reportCrash(new JSONObject().put("event_type", "java_crash").put("data", "stack"));
        } finally {
            System.setProperty("apm.server.url", server);
        }
        assertEquals(before, StatsRoutes.received.size());
        assertTrue(IoUtils.getUserId(uploader.context).exists());
    }

    @Test
    public void cancelOnCrashReportDialogSendsNothing() throws Exception {
        LocalServer.start();
        int before = StatsRoutes.received.size();
        // the crash file's extra key is a hidden string ("" here)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrashReportDialog.class).putExtra("", "crash.log");
        ActivityController<CrashReportDialog> controller = Robolectric.buildActivity(CrashReportDialog.class, intent);
        try {
            controller.create();
        } catch (RuntimeException noService) {
            // the notification service's name is a hidden string too: here no service answers it, after the buttons are set
        }
        CrashReportDialog dialog = controller.get();

        dialog.findViewById(R.id.cancel_report).performClick();

        for (int i = 0; i < 40 && StatsRoutes.received.size() == before; i++) {
            Thread.sleep(50);
        }
        assertEquals(before, StatsRoutes.received.size());
        assertTrue(dialog.isFinishing());
    }
}
