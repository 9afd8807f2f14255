package com.bytedance.msdk.u;

import com.bytedance.msdk.api.d.hc;
import com.bytedance.msdk.core.tc.tc;
import com.bytedance.msdk.hc.b;

import java.util.HashMap;

/** Stand-in for the GroMore SDK's (obfuscated) bidding notifier: no network here, so it only records the call. */
public class an {
    public static void d(c request, hc slot, tc waterfall, b bid, HashMap<Object, Object> extra) {
        extra.put("notified", Boolean.TRUE);
    }
}
