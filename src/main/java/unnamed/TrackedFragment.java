/*
 * Base fragment that reports page visibility to two analytics libraries. onResume and onPause mark
 * the start and end of the page in MobclickAgent under pageName. pageName comes from getClass on
 * the concrete instance, so each subclass reports its own class name. These hooks, plus
 * onViewCreated, onHiddenChanged and setUserVisibleHint, also pass the same lifecycle events to
 * FragmentTrackHelper. Each override calls super first, so tracking sees the state after the
 * framework has handled the event.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

public abstract class TrackedFragment extends Fragment {
    /**
     * 使用 getClass().getName() 作为页面名称
     */
    public String pageName = this.getClass().getName();

    public abstract boolean isAnalyticsEnabled();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // getArguments returns null when no arguments bundle was set, so the lookups are skipped
        // in that case.
        if(arguments != null) {
            arguments
                .getString(StringDecoder2.decode(new byte[] {
                    },
                    new byte[] {
                    }));
            arguments
                .getString(StringDecoder2.decode(new byte[] {
                    },
                    new byte[] {}));
        }
    }

    //this method additionally call the sensor data's hidden change event callback
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        // The page end uses the same pageName as the start in onResume, so the two calls pair up
        // for this fragment.
        MobclickAgent.onPageEnd(pageName);
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * HOOK FRAGMENT SET USER VISIBLE HINT METHOD FOR SCREEN EVENT TRACK
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }


    /**
     * HOOK FRAGMENT USED SDK TRACK METHODS FOR SCREEN EVENT TRACK
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

}
