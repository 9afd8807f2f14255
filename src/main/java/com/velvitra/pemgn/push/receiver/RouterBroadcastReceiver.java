/*
 * Routes an app-internal broadcast, matched by a decoded action, to an ARouter destination or to
 * event tracking. The intent carries a string payload and an int bundle type, which defaults to 0.
 * An empty payload opens a fixed decoded route. Type 0 treats the payload as a URI to navigate to.
 * Any other type passes the payload to AppInitializer.trackEvent.
 */
package com.velvitra.pemgn.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AppInitializer;
import unnamed.DebugConfig;
import unnamed.ErrorReportTask;
import unnamed.ThreadUtils;
import unnamed.StringDecoder2;
import unnamed.AppContextHolder;

public class RouterBroadcastReceiver extends BroadcastReceiver {
    public static final int DEFAULT_INT_VALUE;

    static {
        DEFAULT_INT_VALUE = 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The analytics hook runs before the action check, so every broadcast delivered here is
        // reported, including ones ignored below.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // A null intent or a different action falls through and does nothing.
        if (null != intent
                && StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
            String data = intent
                    .getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int bundleType = intent.getIntExtra(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            // With no payload there is nothing to parse, so the fixed route opens and the method
            // returns early.
            if (AppContextHolder.isNullOrEmpty(data)) {
                ARouter.getInstance().build(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .navigation();
                return;
            }
            if (bundleType == 0) {
                try {
                    if (!AppContextHolder.isNullOrEmpty(data))
                        ARouter.getInstance().build(Uri.parse(data))
                                .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Navigation errors are always printed, but the ErrorReportTask, which gets
                    // the context, the failing payload and the exception, is posted only when
                    // debugging is enabled.
                    if (DebugConfig.debugEnabled) {
                        ThreadUtils.postOnMainThread(new ErrorReportTask(
                                context, data, e));
                    }
                }
            } else {
                // A non-zero type, for example 1, skips navigation and sends the raw payload to
                // tracking.
                AppInitializer.trackEvent(context, data);
            }
        }
    }
}
