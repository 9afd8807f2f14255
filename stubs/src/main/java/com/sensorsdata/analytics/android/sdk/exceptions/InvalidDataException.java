package com.sensorsdata.analytics.android.sdk.exceptions;

/** Stand-in for the SensorsData analytics SDK's exception of the same name. */
public class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }
}
