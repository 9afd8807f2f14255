package com.bytedance.msdk.u;

import android.content.Context;

import java.util.HashMap;

/** Stand-in for the GroMore SDK's (obfuscated) bidding reporter: no network here, so it only records the call. */
public class b_2 {
    public static void d(Context context, c request, HashMap<Object, Object> extra) {
        extra.put("reported", Boolean.TRUE);
    }
}
