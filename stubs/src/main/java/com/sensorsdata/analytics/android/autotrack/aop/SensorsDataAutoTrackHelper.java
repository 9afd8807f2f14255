package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/** Stand-in for the SensorsData auto-track plug-in: the woven click hooks record an "$AppClick" event. */
public class SensorsDataAutoTrackHelper {
    /**
     * Only the view's type and id go into the event, where the SDK also adds details such as its
     * text and screen and skips ignored views.
     */
    public static void trackViewOnClick(View view) {
        if (view == null) {
            return;
        }
        JSONObject props = new JSONObject();
        try {
            props.put("$element_type", view.getClass().getName());
            if (view.getId() != View.NO_ID) {
                props.put("$element_id", view.getId());
            }
        } catch (Exception ignored) {
        }
        SensorsDataAPI.sharedInstance().track("$AppClick", props);
    }

    public static void trackTabLayoutSelected(Object tabLayout, Object tab) {
        JSONObject props = new JSONObject();
        try {
            props.put("$element_type", tabLayout == null ? null : tabLayout.getClass().getName());
            props.put("$element_content", String.valueOf(tab));
        } catch (Exception ignored) {
        }
        SensorsDataAPI.sharedInstance().track("$AppClick", props);
    }
}
