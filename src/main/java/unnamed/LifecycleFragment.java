/*
 * Makes a platform Fragment usable as an AndroidX LifecycleOwner by replaying its own callbacks
 * into a LifecycleRegistry. Observers added through getLifecycle then follow the fragment from
 * ON_CREATE to ON_DESTROY. Each forwarding callback calls super first and only then dispatches its
 * event. Pause, resume, hidden changes, view creation and visibility hints are also reported to
 * FragmentTrackHelper, always as the last step. The timing code around the callbacks does not
 * affect dispatch.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

public class LifecycleFragment extends Fragment implements LifecycleOwner {

    /**
     * The registry is created with this fragment as owner and stays INITIALIZED until onCreate
     * sends the first event.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @NotNull
    @Override
    public Lifecycle getLifecycle() {
        long startTime = System.currentTimeMillis();
        // This is always the same registry, so observers keep their registration across calls.
        LifecycleRegistry result = lifecycleRegistry;
        long obfuscatedTime = System.currentTimeMillis() - startTime;
        if (obfuscatedTime > 1765441377638L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
        return result;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        long obfuscatedStartTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // Dispatched after super, so the fragment finishes its own creation before observers
        // react.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        long obfuscatedTime = System.currentTimeMillis() - obfuscatedStartTime;
        if (obfuscatedTime > 1765441377638L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
    }

    @Override
    public void onDestroy() {
        long startTime = System.currentTimeMillis();
        super.onDestroy();
        // Observers see ON_DESTROY only after the fragment's own teardown in super has run.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        long obfuscatedTime = System.currentTimeMillis() - startTime;
        if (obfuscatedTime > 1765441377638L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        long performanceMonitoringStartTime = System.currentTimeMillis();
        super.onPause();
        // The registry drops from RESUMED to STARTED here, after the fragment's own pause.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        long initializationDuration = System.currentTimeMillis() - performanceMonitoringStartTime;
        if (initializationDuration > 1765441377638L) {
            TimingLogger.printTiming(initializationDuration, "", System.out);
        }
        // Tracking runs after the registry update, so observers have already seen ON_PAUSE.
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        long metricsStartTime = System.currentTimeMillis();
        super.onResume();
        // The registry reaches RESUMED only after super; the tracker is told afterwards.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        long performanceThreshold = System.currentTimeMillis() - metricsStartTime;
        if (performanceThreshold > 1765441377638L) {
            TimingLogger.printTiming(performanceThreshold, "", System.out);
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        super.onStart();
        // ON_START and ON_STOP bracket the visible period, and each is sent after its matching
        // super call.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        long obfuscatedTime = System.currentTimeMillis() - startTime;
        if (obfuscatedTime > 1765441377638L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
    }

    @Override
    public void onStop() {
        long startTime = System.currentTimeMillis();
        super.onStop();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        long obfuscatedTime = System.currentTimeMillis() - startTime;
        if (obfuscatedTime > 1765441377638L) TimingLogger.printTiming(obfuscatedTime, "", System.out);
    }
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Hidden changes produce no Lifecycle event; only the tracker is told.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View creation goes to the tracker only, with the same arguments super received.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints reach the tracker only and leave the registry state unchanged.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
