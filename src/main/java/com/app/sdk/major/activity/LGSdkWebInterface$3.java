package com.app.sdk.major.activity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdMarker2;
import unnamed.TextHolder;
import wendu.dsbridge.CompletionHandler;

/** A page call's answer channel: RequestSender's listeners hand the result, text or error to the page's handler. */
public class LGSdkWebInterface$3 implements AdMarker2 {
    public final CompletionHandler handler;

    public LGSdkWebInterface$3(CompletionHandler handler) {
        this.handler = handler;
    }

    public void onResult(String result) {
        handler.complete(result);
    }

    public void handleText(TextHolder holder) {
        handler.complete(holder.getText());
    }

    /** The page tells a failure from a result by its code (-1) and message. */
    public void onError(String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", -1);
            json.put("msg", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.complete(json.toString());
    }
}
