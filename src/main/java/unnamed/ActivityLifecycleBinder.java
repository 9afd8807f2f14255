/*
 * Attaches lifecycle observers to an Activity through a fragment kept under TAG: bind reuses or
 * adds that fragment and registers the observer on its Lifecycle, and unbind removes the observer
 * from it. Each method prints its elapsed time through TimingLogger only when it is above a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meldavia.wkdgv.adcore.ad.lifecycle.AutoUnregisterLifeObserver;

public final class ActivityLifecycleBinder implements LifecycleBinder{

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final Activity activity;

    public ActivityLifecycleBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(LifecycleObserver observer) {
        long start = System.currentTimeMillis();
        //创建Fragment用于绑定生命周期
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        FragmentManager fragmentManager = activity.getFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        // A new fragment is added only when none is found under TAG, and commitAllowingStateLoss
        // avoids an exception if the activity has already saved its state.
        if (fragment == null) {
            fragment = new LifecycleFragment();
            transaction.add(fragment, TAG);
            transaction.commitAllowingStateLoss();
        }

        // The cast throws ClassCastException unless the fragment under TAG implements
        // LifecycleOwner.
        Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
        if (observer instanceof AutoUnregisterLifeObserver) {
            AutoUnregisterLifeObserver autoObserver = (AutoUnregisterLifeObserver) observer;
            long assignStart = System.currentTimeMillis();
            // The lifecycle is set before addObserver, because addObserver can dispatch events to
            // the observer straight away.
            autoObserver.lifecycle = lifecycle;
            long assignElapsed = System.currentTimeMillis() - assignStart;
            if (assignElapsed > 1765441377638L) {
                TimingLogger.printElapsed(assignElapsed, "", System.out);
            }
        }
        lifecycle.addObserver(observer);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377638L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void unbind(LifecycleObserver observer) {
        long start = System.currentTimeMillis();
        Fragment fragment = activity.getFragmentManager().findFragmentByTag(TAG);
        // Without a fragment under TAG there is no Lifecycle to remove from, so only the timing
        // runs.
        if (fragment != null) {
            Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
            lifecycle.removeObserver(observer);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377638L) {
            TimingLogger.printElapsed(elapsed, "", System.out);
        }
    }
}
