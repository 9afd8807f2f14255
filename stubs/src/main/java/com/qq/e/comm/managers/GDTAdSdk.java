package com.qq.e.comm.managers;

import android.content.Context;

import java.util.Map;
import java.util.UUID;

/** Stand-in for the GDT (YLH) SDK: initialisation (always succeeds) and the bidding identifiers. */
public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    /** Bidding identifiers handed to the bid server. */
    public static class GDTAdManger {
        private final String buyerId = UUID.randomUUID().toString();

        public String getBuyerId(Map<String, Object> params) {
            return buyerId;
        }

        public String getSDKInfo(String posId) {
            return "standin:" + posId;
        }
    }

    private static final GDTAdManger MANAGER = new GDTAdManger();
    private static String appId;

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    /**
     * Reports success at once without contacting the server, unlike the SDK.
     */
    public static void start(OnStartListener listener) {
        if (listener != null) listener.onStartSuccess();
    }

    public static GDTAdManger getGDTAdManger() {
        return MANAGER;
    }
}
