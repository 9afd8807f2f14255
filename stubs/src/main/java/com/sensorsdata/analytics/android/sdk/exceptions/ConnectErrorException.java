package com.sensorsdata.analytics.android.sdk.exceptions;

/** Stand-in for the SensorsData analytics SDK's exception of the same name. */
public class ConnectErrorException extends Exception {
    public ConnectErrorException(String message) {
        super(message);
    }
}
