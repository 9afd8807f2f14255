/*
 * Looks up the active network through ConnectivityManager and, on the first lookup, registers a
 * shared static receiver on the application context that records the time of each later
 * connectivity change. getNetworkInfo is the single entry point: getNetworkType and
 * isNetworkConnected build on it, and stopListening unregisters the receiver so the next lookup
 * registers it again. The registration flag and the last-change time are static state shared by
 * every caller.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 网络状态辅助类
 */
public class NetworkStateHelper {
    /**
     * Written only while holding the receiver's monitor, but read once without the lock as a fast
     * path.
     */
    public static boolean receiverRegistered;
    /**
     * Stays -1 until a non-sticky connectivity broadcast arrives.
     */
    public static long lastChangeMillis = -1;

    public static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(
                this,
                context,
                intent
            );
            // The broadcast delivered immediately on registration reports the current state rather
            // than a change, so it must not update the timestamp.
            if (isInitialStickyBroadcast()) {
                return;
            }
            String action = intent.getAction();
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                return;
            }
            lastChangeMillis = System.currentTimeMillis();
        }
    };

    // 获取网络信息
    public static NetworkInfo getNetworkInfo(Context context) {
        try {
            if (context == null) {
                return null;
            }
            if (!receiverRegistered) {
                // The second check under the lock stops two threads that both saw false from
                // registering twice.
                synchronized (receiver) {
                    if (!receiverRegistered) {
                        receiverRegistered = true;
                        Context applicationContext = context.getApplicationContext();
                        IntentFilter mIntentFilter = new IntentFilter();
                        mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                        applicationContext.registerReceiver(receiver, mIntentFilter);
                    }
                }
            }
            // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            );
            // 获取网络连接信息
            return connectivityManager.getActiveNetworkInfo();
        } catch (Throwable throwable) {
            // Any failure, such as a null service, yields null instead of throwing.
            return null;
        }
    }

    /**
     * 获取网络类型
     */
    public static int getNetworkType(Context context) {
        try {
            NetworkInfo networkInfo = getNetworkInfo(context);
            if (networkInfo != null && networkInfo.isAvailable()) {
                return networkInfo.getType();
            }
        } catch (Throwable ignored) {
        }
        // -1 covers a null context, no active network, or a network that is not available.
        return -1;
    }

    /**
     * 关闭监听
     */
    public static void stopListening(Context context) {
        synchronized (receiver) {
            // A null context or an already stopped receiver makes this a no-op.
            if (receiverRegistered && context != null) {
                receiverRegistered = false;
                Context applicationContext = context.getApplicationContext();
                applicationContext.unregisterReceiver(receiver);
            }
        }
    }

    /**
     * 判断网络是否已连接
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = getNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected();
    }
}
