/*
 * Base for event sources that route logged events, commits and flushes to one DelayedFlusher built
 * around this instance, while inheriting BaseBiddingSdk behaviour. Subclasses get the
 * JsonEventSink and EventReporter methods already wired to that dispatcher. Several methods time
 * their own work and pass the elapsed milliseconds to TimingLogger only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public abstract class AbstractEventSource extends BaseBiddingSdk implements JsonEventSink, EventReporter {
    /** Path key of the statistics upload (hidden). */
    public static final String DEFAULT_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Built during field initialization with this object, so it exists before the constructor body
     * runs and before any sink call delegates to it.
     */
    public final DelayedFlusher dispatcher = new DelayedFlusher(this);

    public AbstractEventSource(Context context) {
        super(context);
    }

    /**
     * Static accessor for the dispatcher field of the given source.
     */
    public static DelayedFlusher getDispatcher(AbstractEventSource abstractEventSource) {
        long tlBegin = System.currentTimeMillis();
        DelayedFlusher result = abstractEventSource.dispatcher;
        long tlElapse = System.currentTimeMillis() - tlBegin;
        // The report fires only when the elapsed time exceeds this constant; otherwise the timing
        // is discarded.
        if (tlElapse > 1765441366724L) {TimingLogger.report(
                tlElapse,
                "",
                System.out);}
        return result;
    }

    @Override
    public final void logEvent(String eventName, JSONObject metadata) {
        long tlBegin = System.currentTimeMillis();
        dispatcher.logEvent(eventName, metadata);
        long tlElapse = System.currentTimeMillis() - tlBegin;
        if (tlElapse > 1765441366724L) {TimingLogger.report(
                tlElapse,
                "",
                System.out);}
    }

    @Override
    public final String getToken() {
        long tlBegin = System.currentTimeMillis();
        // The token is produced by StringDecoder2 on every call and is never cached.
        String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long tlElapse = System.currentTimeMillis() - tlBegin;
        if (tlElapse > 1765441366724L) {TimingLogger.report(tlElapse, "", System.out);}
        return result;
    }

    @Override
    public void commit() {
        dispatcher.commit();
    }

    @Override
    public void flush() {
        dispatcher.flush();
    }
}
