/*
 * Runnable that requests the device identifier on whatever thread runs it. It captures five
 * identifier strings, an app id and a callback at construction, then passes them to the SDK
 * instance. Any failure, including SaidClient.getDeviceId throwing because setup is not ready,
 * becomes callback.onFailed with code 10000 and the exception message, and is also sent to the
 * error reporter.
 */
package com.zx.a.net;

import com.zx.sdk.api.SAIDCallback;

import unnamed.StringDecoder2;

public class SaidTask implements Runnable {

    public final String imei;
    public final String oaid;
    public final String udid;
    public final String vaid;
    public final String aaid;

    public final String appId;

    public final SAIDCallback callback;

    public SaidTask(SaidClient SaidClient, String imei, String oaid, String udid, String vaid, String aaid, String appId, SAIDCallback callback) {
        this.imei = imei;
        this.oaid = oaid;
        this.udid = udid;
        this.vaid = vaid;
        this.appId = appId;
        this.aaid = aaid;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            SaidClient.getDeviceId().requestSaid(imei, oaid, udid, vaid, aaid, appId, callback);
        } catch (Throwable throwable) {
            if (callback != null) {
                // The error is reported even when no callback was given.
                callback.onFailed(10000, throwable.getMessage());
            }

            ErrorReporter.report(throwable, MessageBuilders.newStringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
    }
}
