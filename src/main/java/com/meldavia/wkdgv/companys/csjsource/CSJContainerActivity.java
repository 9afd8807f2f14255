/*
 * Shows a full-screen, transparent activity whose content comes from a renderer callback that the
 * caller registers under a string key. Every startActivity overload funnels into the six-argument
 * one, which stores the renderer and optional close listener in static maps under the key and
 * passes the key, dim flag and back flag as intent extras. onCreate reads those extras, registers
 * a weak reference to itself under the key, and hands its container view to the matching renderer.
 * onDestroy notifies the close listener at most once and drops every map entry for the key, while
 * static helpers find the activity by key to finish it, describe it, count entries or re-enable
 * back.
 */
package com.meldavia.wkdgv.companys.csjsource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.emulatconcre.anecdo.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CloseTimeoutTask;
import unnamed.StringDecoder2;
import unnamed.TimingLogger;

// Full-screen container activity that hosts a view rendered by a registered AdRenderer
public class CSJContainerActivity extends Activity {
    /**
     * Filled by startActivity, read in onCreate and removed in onDestroy, so a renderer registered
     * for a key that never gets destroyed stays here.
     */
    public static final Map<String, AdRenderer> renderers = new ConcurrentHashMap<>();
    /**
     * Same lifecycle as renderers; the listener for a key is looked up only in onDestroy.
     */
    public static final Map<String, CloseListener> closeListeners = new ConcurrentHashMap<>();
    /**
     * Weak references keep the static map from holding a destroyed activity alive; a later
     * onCreate with the same key overwrites the earlier entry.
     */
    public static final Map<String, WeakReference<CSJContainerActivity>> activities = new ConcurrentHashMap<>();
    /**
     * The garbage collector enqueues the weak references from activities here after their activity
     * is collected; onDestroy drains it.
     */
    public static final ReferenceQueue<CSJContainerActivity> refQueue = new ReferenceQueue<>();
    public String activityKey;
    /**
     * Set from the intent in onCreate; when true the window gets a parsed colour background and
     * 0.8 alpha.
     */
    public boolean dimmed = false;
    /**
     * Guards the listener call in onDestroy so onClose runs at most once per instance.
     */
    public boolean closeNotified = false;
    /**
     * When false, onBackPressed swallows the press and onCreate schedules the close timeout;
     * enableBackByKey can flip it to true later.
     */
    public boolean backAllowed = false;
    /**
     * cancelPendingClose clears everything posted to this handler, not only the timeout task.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * render receives the layout's ad container once, from onCreate, on the main thread.
     */
    public interface AdRenderer {
        void render(FrameLayout container);
    }

    /**
     * Called from onDestroy with the destroyed activity's key.
     */
    public interface CloseListener {
        void onClose(String key);
    }

    /**
     * Shortest overload: no close listener, no dimming, and back blocked, because the
     * five-argument overload passes backBtn false.
     */
    public static void startActivity(Context context, String key, AdRenderer renderer) {
        long start = System.currentTimeMillis();
        CSJContainerActivity.startActivity(context, key, renderer, null, false);
        long elapsed = System.currentTimeMillis() - start;
        // Each method times itself with wall-clock milliseconds and hands the duration to
        // TimingLogger only past a fixed constant; the check never changes the method's result.
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * A live, non-finishing activity is finished, and its own onDestroy then clears the maps; if
     * the reference was cleared or the activity is already finishing, only the activities entry is
     * removed here.
     */
    public static void finishByKey(String key) {
        long start = System.currentTimeMillis();
        WeakReference<CSJContainerActivity> ref = activities.get(key);
        if (ref != null) {
            CSJContainerActivity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            } else {
                activities.remove(key);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Three outcomes: no entry, entry whose activity was collected, or live activity; only the
     * last appends the activity's isFinishing value to the message.
     */
    public static String getActivityInfo(String key) {
        long start = System.currentTimeMillis();
        WeakReference<CSJContainerActivity> ref = activities.get(key);
        if (ref == null) {
            StringBuilder sb = new StringBuilder();
            TimingLogger.appendInfo(new byte[]{}, new byte[]{}, sb, key);
            String res = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, sb);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441370832L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return res;
        }
        CSJContainerActivity activity = ref.get();
        if (activity == null) {
            StringBuilder sb = new StringBuilder();
            TimingLogger.appendInfo(new byte[]{}, new byte[]{}, sb, key);
            String res = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, sb);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441370832L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return res;
        }
        StringBuilder sb = new StringBuilder();
        TimingLogger.appendInfo(new byte[]{}, new byte[]{}, sb, key);
        String res = sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(activity.isFinishing()).toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return res;
    }

    /**
     * Counts map entries, including ones whose activity was collected but not yet purged by an
     * onDestroy sweep.
     */
    public static int activityCount() {
        long start = System.currentTimeMillis();
        int size = activities.size();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return size;
    }

    /**
     * Counts only references whose activity is still reachable; with three entries and one
     * collected, activityCount gives 3 and this gives 2.
     */
    public static int countAliveActivities() {
        long start = System.currentTimeMillis();
        int count = 0;
        for (WeakReference<CSJContainerActivity> ref : activities.values()) {
            if (ref.get() != null) count++;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return count;
    }

    /**
     * Besides allowing back, cancels the timeout posted in onCreate so the activity is no longer
     * closed automatically; nothing happens if no live, non-finishing activity has this key.
     */
    public static void enableBackByKey(String key) {
        long start = System.currentTimeMillis();
        WeakReference<CSJContainerActivity> ref = activities.get(key);
        CSJContainerActivity activity = ref != null ? ref.get() : null;
        if (activity != null && !activity.isFinishing()) {
            long innerStart = System.currentTimeMillis();
            activity.backAllowed = true;
            activity.cancelPendingClose();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            long innerElapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, innerStart);
            if (innerElapsed > 1765441370832L) {
                TimingLogger.logElapsed(innerElapsed, "", System.out);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void onBackPressed() {
        long start = System.currentTimeMillis();
        // Without calling super the press has no effect and the activity stays open.
        if (backAllowed) {
            super.onBackPressed();
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        setImmersiveMode();
        // Both flags default to false when the extra is absent.
        dimmed = getIntent().getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        backAllowed = getIntent().getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        if (dimmed) {
            long innerStart = System.currentTimeMillis();
            // The colour string goes through Color.parseColor, and the 0.8 alpha applies to the
            // whole window, making it 80% opaque.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{}))));
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.8f;
            getWindow().setAttributes(params);
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1765441370832L) {
                TimingLogger.logElapsed(innerElapsed, "", System.out);
            }
        }
        // Only a window with back blocked schedules CloseTimeoutTask, 10,000 ms later;
        // enableBackByKey and onDestroy cancel it through cancelPendingClose.
        if (!backAllowed) {
            long innerStart = System.currentTimeMillis();
            handler.postDelayed(new CloseTimeoutTask(this), 10000L);
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1765441370832L) {
                TimingLogger.logElapsed(innerElapsed, "", System.out);
            }
        }
        setContentView(R.layout.vd);
        // A missing key falls back to a fixed decoded key, so activities launched without a key
        // share one slot in each map.
        activityKey = getIntent().getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (activityKey == null) {
            activityKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        // Registering with refQueue lets collection of this activity enqueue the reference for the
        // sweep in onDestroy.
        activities.put(activityKey, new WeakReference<>(this, refQueue));
        long innerStart = System.currentTimeMillis();
        FrameLayout container = findViewById(R.id.ad_container);
        // If the layout has no container or no renderer was registered for the key, the activity
        // shows its bare layout.
        if (container != null && activityKey != null) {
            AdRenderer renderer = renderers.get(activityKey);
            if (renderer != null) {
                renderer.render(container);
            }
        }
        long innerElapsed = System.currentTimeMillis() - innerStart;
        if (innerElapsed > 1765441370832L) {
            TimingLogger.logElapsed(innerElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void onDestroy() {
        long start = System.currentTimeMillis();
        super.onDestroy();
        // Cancelling first keeps the timeout task from running after destruction.
        cancelPendingClose();
        // The listener runs before the map entries are removed, so it can still look up this key.
        if (activityKey != null && !closeNotified) {
            CloseListener listener = closeListeners.get(activityKey);
            if (listener != null) {
                closeNotified = true;
                listener.onClose(activityKey);
            }
        }
        // All three maps lose this key, so launching again with the same key needs a fresh
        // startActivity to register the renderer.
        if (activityKey != null) {
            renderers.remove(activityKey);
            closeListeners.remove(activityKey);
            activities.remove(activityKey);
        }
        long innerStart = System.currentTimeMillis();
        Reference<?> ref;
        // For each enqueued reference, finds the entry holding that exact reference object
        // (identity comparison) and removes it.
        while ((ref = refQueue.poll()) != null) {
            for (Map.Entry<String, WeakReference<CSJContainerActivity>> entry : activities.entrySet()) {
                if (entry.getValue() == ref) {
                    activities.remove(entry.getKey());
                    break;
                }
            }
        }
        // A second sweep catches references whose referent is already cleared but not yet
        // enqueued, since clearing and enqueuing can happen at different times.
        for (Map.Entry<String, WeakReference<CSJContainerActivity>> entry : activities.entrySet()) {
            if (entry.getValue().get() == null) {
                activities.remove(entry.getKey());
            }
        }
        long innerElapsed = System.currentTimeMillis() - innerStart;
        if (innerElapsed > 1765441370832L) {
            TimingLogger.logElapsed(innerElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void onResume() {
        long start = System.currentTimeMillis();
        super.onResume();
        // Immersive mode is reapplied on every resume, not only in onCreate.
        setImmersiveMode();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public final void cancelPendingClose() {
        long start = System.currentTimeMillis();
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public final void setImmersiveMode() {
        long start = System.currentTimeMillis();
        // 1024: fullscreen window flag; 5894: immersive-sticky with hidden navigation and status bars
        getWindow().setFlags(1024, 1024);
        getWindow().getDecorView().setSystemUiVisibility(5894);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Overload with dimming control; passes no close listener and keeps back blocked.
     */
    public static void startActivity(Context context, String key, AdRenderer renderer, boolean dim) {
        long start = System.currentTimeMillis();
        CSJContainerActivity.startActivity(context, key, renderer, null, dim);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Overload with a close listener; backBtn is always false from here.
     */
    public static void startActivity(Context context, String key, AdRenderer renderer, CloseListener listener, boolean dim) {
        long start = System.currentTimeMillis();
        CSJContainerActivity.startActivity(context, key, renderer, listener, dim, false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public static void startActivity(Context context, String key, AdRenderer renderer, CloseListener listener, boolean dim, boolean backBtn) {
        long start = System.currentTimeMillis();
        // Registration happens before the launch, so the renderer is already in the map when
        // onCreate reads it; a null key registers nothing but still launches the activity.
        if (key != null && renderer != null) {
            renderers.put(key, renderer);
        }
        if (key != null && listener != null) {
            closeListeners.put(key, listener);
        }
        Intent intent = new Intent(context, CSJContainerActivity.class);
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), key);
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), dim);
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), backBtn);
        context.startActivity(intent);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370832L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The new intent is forwarded to super and the Sensors Data push helper; its extras are
        // never read, so the key and flags from onCreate stay.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
