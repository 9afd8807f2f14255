package com.sensorsdata.analytics.android.sdk.exceptions;

/** Stand-in for the SensorsData analytics SDK's exception of the same name. */
public class ResponseErrorException extends Exception {
    public ResponseErrorException(String message) {
        super(message);
    }
}
