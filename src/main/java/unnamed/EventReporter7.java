/*
 * Routes ad and analytics events to other reporters. The ad methods forward a position id, source,
 * URL, error code and optional maps to the shared EventReporter2, each with its own fixed mode
 * value. enqueueEvent either buffers a PendingEvent or hands the event to a background
 * ReportTask8, depending on AppInfoProvider.isEnabled(). One instance is shared through
 * getInstance, and a session id is kept in a static volatile field. Every public method times
 * itself with System.currentTimeMillis and passes the elapsed milliseconds to TimingLogger only
 * when they exceed that call site's constant.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter7 {

    /**
     * Holds the application context, not the caller's, so an Activity passed to getInstance is not
     * kept alive by the shared instance.
     */
    public Context context;
    /**
     * Created once in the constructor and handed to every ReportTask8 that enqueueEvent starts.
     */
    public DefaultBaseUrlProvider sender;
    /**
     * Stays null until enqueueEvent first buffers an event; it is a plain ArrayList with no
     * locking around the add.
     */
    public List<PendingEvent> pendingEvents;
    public static EventReporter7 instance;
    /**
     * Volatile, so a value written by setSessionId on one thread is seen by readers on other
     * threads without extra locking.
     */
    public static volatile String sessionId;

    public EventReporter7(Context context) {
        this.context = context.getApplicationContext();
        this.sender = new DefaultBaseUrlProvider(this.context);
    }

    public static void setSessionId(String sessionId2) {
        long checkpoint = System.currentTimeMillis();
        sessionId = sessionId2;
        long elapsed = System.currentTimeMillis() - checkpoint;
        if (elapsed > 1765441366709L) { TimingLogger.logElapsed(elapsed, "", System.out); }
    }

    /**
     * Creates the shared instance lazily. The context only matters on the first successful call;
     * later calls return the existing instance whatever context they pass.
     */
    public static EventReporter7 getInstance(Context context) {
        long checkpoint = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventReporter7.class) {
                try {
                    // Checked again under the class lock so that two threads which both saw null
                    // create only one instance.
                    if (instance == null) {
                        instance = new EventReporter7(context);
                    }
                } catch (Throwable e) {
                    // the elapsed time is still logged when creation fails
                    { long elapsed = System.currentTimeMillis() - checkpoint; if (elapsed > 1765441366700L) { TimingLogger.logElapsed(elapsed, "", System.out); } }
                    // Rethrown after the timing log, so instance stays null and a later call can
                    // try to create it again.
                    throw e;
                }
            }
        }
        EventReporter7 result = instance;
        { long elapsed = System.currentTimeMillis() - checkpoint; if (elapsed > 1765441366702L) { TimingLogger.logElapsed(elapsed, "", System.out); } }
        return result;
    }

    /**
     * Fetches the shared EventReporter2 and requires its store to be non-null, failing with
     * NullPointerException otherwise.
     */
    public void sendReport(int adType, String adName, String posId, String event, String message) {
        long checkpoint = System.currentTimeMillis();
        EventReporter2 reporter = EventReporter2.getInstance(this.context);
        long startTime = System.currentTimeMillis();
        Objects.requireNonNull(reporter.store);
        {
            long sampleStart = System.currentTimeMillis();
            {
                long elapsed = System.currentTimeMillis() - sampleStart;
                if (elapsed > 1765441366745L) TimingLogger.logElapsed(elapsed, "", System.out);
            }
        }
        { long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1765441366743L) { TimingLogger.logElapsed(elapsed, "", System.out); } }
        { long elapsed = System.currentTimeMillis() - checkpoint; if (elapsed > 1765441366707L) { TimingLogger.logElapsed(elapsed, "", System.out); } }
    }

    /**
     * Forwards with mode value 1. request must be non-null because getPosId is called on it, and
     * errorInfo may be null and is passed on as is.
     */
    public void sendAdRequest(AdRequest3 request, String adSource, String eventUrl, int errorCode, @Nullable Map<String, Object> errorInfo, Map<String, Object> extras) {
        long checkpoint = System.currentTimeMillis();
        EventReporter2 reporter = EventReporter2.getInstance(this.context);
        long kvStart = System.currentTimeMillis();
        reporter.reportEvent(request.getPosId(), adSource, eventUrl, errorCode, 1, errorInfo, extras);
        { long elapsed = System.currentTimeMillis() - kvStart; if (elapsed > 1765441366743L) { TimingLogger.logElapsed(elapsed, "", System.out); } }
        { long elapsed = System.currentTimeMillis() - checkpoint; if (elapsed > 1765441366705L) { TimingLogger.logElapsed(elapsed, "", System.out); } }
    }

    public void flushPending() {
        long checkpoint = System.currentTimeMillis();
        JSONObject state = new JSONObject();
        try {
            // If either put throws JSONException, the trace is printed and the object is still
            // stored below with whatever entries were added before the failure.
            state.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            state.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppInfoProvider provider = ServiceLocator.get(AppInfoProvider.class);
        provider.putJson(StringDecoder2.decode(new byte[]{}, new byte[]{}), state);
        { long elapsed = System.currentTimeMillis() - checkpoint; if (elapsed > 1765441366704L) { TimingLogger.logElapsed(elapsed, "", System.out); } }
    }

    /**
     * Works like sendAdRequest but takes posId directly, uses mode value 3 and passes null for the
     * extras map.
     */
    public void sendDirect(String adSource, String eventUrl, String posId, int errorCode, @Nullable Map<String, Object> errorInfo) {
        long checkpoint = System.currentTimeMillis();
        EventReporter2 reporter = EventReporter2.getInstance(this.context);
        long kvStart = System.currentTimeMillis();
        long sampleStart = System.currentTimeMillis();
        reporter.reportEvent(posId, adSource, eventUrl, errorCode, 3, errorInfo, null);
        {
            long elapsed = System.currentTimeMillis() - sampleStart;
            if (elapsed > 1765441366743L) TimingLogger.logElapsed(elapsed, "", System.out);
        }
        { long elapsed = System.currentTimeMillis() - kvStart; if (elapsed > 1765441366743L) { TimingLogger.logElapsed(elapsed, "", System.out); } }
        { long elapsed = System.currentTimeMillis() - checkpoint; if (elapsed > 1765441366707L) { TimingLogger.logElapsed(elapsed, "", System.out); } }
    }

    public void enqueueEvent(String eventName, JSONObject extra) {
        long checkpoint = System.currentTimeMillis();
        AppInfoProvider provider = ServiceLocator.get(AppInfoProvider.class);
        // When enabled, the event is only kept in memory; otherwise it is sent at once on a
        // background thread.
        if (provider.isEnabled()) {
            long kvStart = System.currentTimeMillis();
            if (this.pendingEvents == null) {
                this.pendingEvents = new ArrayList<>();
            }
            this.pendingEvents.add(new PendingEvent(eventName, extra));
            { long elapsed = System.currentTimeMillis() - kvStart; if (elapsed > 1765441366710L) { TimingLogger.logElapsed(elapsed, "", System.out); } }
        } else {
            // The field is read once, so the task uses the sender that is current when it is
            // built.
            DefaultBaseUrlProvider senderRef = sender;
            long kvStart = System.currentTimeMillis();
            TaskExecutor2.executeInBackground(new ReportTask8(senderRef, eventName, extra));
            { long elapsed = System.currentTimeMillis() - kvStart; if (elapsed > 1765441366713L) { TimingLogger.logElapsed(elapsed, "", System.out); } }
        }
        { long elapsed = System.currentTimeMillis() - checkpoint; if (elapsed > 1765441366703L) { TimingLogger.logElapsed(elapsed, "", System.out); } }
    }

    /**
     * Same forwarding as sendAdRequest but with mode value 0.
     */
    public void sendAsync(AdRequest3 request, String adSource, String eventUrl, int errorCode, @Nullable Map<String, Object> errorInfo, Map<String, Object> extras) {
        long checkpoint = System.currentTimeMillis();
        EventReporter2 reporter = EventReporter2.getInstance(this.context);
        long kvStart = System.currentTimeMillis();
        reporter.reportEvent(request.getPosId(), adSource, eventUrl, errorCode, 0, errorInfo, extras);
        { long elapsed = System.currentTimeMillis() - kvStart; if (elapsed > 1765441366742L) { TimingLogger.logElapsed(elapsed, "", System.out); } }
        { long elapsed = System.currentTimeMillis() - checkpoint; if (elapsed > 1765441366705L) { TimingLogger.logElapsed(elapsed, "", System.out); } }
    }

    /**
     * An inner, non-static class, so each PendingEvent also holds a reference to the
     * EventReporter7 that created it.
     */
    public class PendingEvent {
        public String eventName;
        public JSONObject payload;

        public PendingEvent(String eventName, JSONObject payload) {
            this.eventName = eventName;
            this.payload = payload;
        }
    }
}
