package cn.shuzilm.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Shuzilm device-ID SDK: no device-ID service is here, so every lookup answers an empty
 * identifier to its listener at once (the query id answers {@link #queryId}, empty unless set); init and settings
 * are only kept.
 */
public class Main {
    public static volatile String appKey;
    public static final Map<String, String> config = new HashMap<>();
    public static volatile String queryId = "";

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setConfig(String name, String value) {
        config.put(name, value);
    }

    public static void getQueryID(Context context, String appKey, String extend, int type, Listener listener) {
        listener.handler(queryId);
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        listener.handler("");
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        listener.handler("");
    }

    public static void getDeviceLabel(int type, Listener listener) {
        listener.handler("");
    }
}
