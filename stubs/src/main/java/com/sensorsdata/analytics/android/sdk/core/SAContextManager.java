package com.sensorsdata.analytics.android.sdk.core;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.core.event.InputData;

/** Stand-in for the SensorsData analytics SDK: hands an assembled input to the API's event list. */
public class SAContextManager {
    private final SensorsDataAPI api;

    public SAContextManager(SensorsDataAPI api) {
        this.api = api;
    }

    public void trackEvent(InputData data) {
        api.track(data.getEventName(), data.getProperties());
    }
}
