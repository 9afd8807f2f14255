package com.sensorsdata.analytics.android.sdk.internal.beans;

/** Stand-in for the SensorsData analytics SDK: kinds of events. */
public enum EventType {
    TRACK
}
