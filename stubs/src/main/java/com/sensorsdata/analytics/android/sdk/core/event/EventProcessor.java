package com.sensorsdata.analytics.android.sdk.core.event;

/** Stand-in for the SensorsData analytics SDK: turns an input into an event. */
public class EventProcessor {
    public interface IAssembleData {
        Event assembleData(InputData data);
    }
}
