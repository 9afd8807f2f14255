package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Stand-in for the SensorsData auto-track plug-in: a fragment that resumes visible records an "$AppViewScreen" event. */
public class FragmentTrackHelper {
    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
    }

    /**
     * Records the event on every call, without the SDK's checks that the fragment is shown and
     * that tracking is turned on for it.
     */
    public static void trackFragmentResume(Object fragment) {
        JSONObject props = new JSONObject();
        try {
            props.put("$screen_name", fragment.getClass().getName());
        } catch (Exception ignored) {
        }
        SensorsDataAPI.sharedInstance().track("$AppViewScreen", props);
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) {
            trackFragmentResume(fragment);
        }
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            trackFragmentResume(fragment);
        }
    }
}
