/*
 * Handles arriving push messages and reports push status for the app through one shared instance
 * that `getInstance` creates on first use. `handleMessage` stores each message, then, when it is
 * not pass-through, either opens the launcher activity or routes its response parameters. It then
 * parses those parameters into an analytics event name and properties. `reportStatus` sends a
 * status and message through the token request held in `mi`, unless today's date is already cached
 * for that status. `dispatchStatus` is the end point of every status path and keeps the message
 * only for status 6.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvitra.pemgn.network.response.IResponse;
import com.velvitra.pemgn.push.data.MessageComparator;
import com.velvitra.pemgn.push.data.PushDataModel;
import com.velvitra.pemgn.push.data.MessageInfo;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import org.json.JSONObject;

public class PushMessageHandler {

    static {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Volatile so the double-checked read in getInstance never sees a partly built handler from
     * another thread.
     */
    public volatile static PushMessageHandler instance;
    /**
     * Application context, used for database, routing and activity launches so the long-lived
     * singleton does not depend on a screen's lifetime.
     */
    public Context context2;
    /**
     * The context passed to the first getInstance call, which may be an Activity; it is kept for
     * the whole life of the singleton.
     */
    public Context context;
    public PushTokenRequest mi;
    public SharedPreferences sp;
    public final String enabled = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public HandlerThread handlerThread;
    public NotificationCompat.Builder builder;

    public PushMessageHandler(Context context) {
        this.context2 = context.getApplicationContext();
        this.context = context;
        PushDataModel.getInstance(this.context);
        this.mi = PushTokenRequest.getInstance(this.context);
        // The thread is started here and stays alive with the singleton, since nothing shown stops
        // it.
        this.handlerThread = new HandlerThread(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.handlerThread.start();
        new ArrayList<>();
        new MessageComparator();
        this.sp = this.context.getSharedPreferences(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        new Random();
        this.builder = new NotificationCompat.Builder(this.context2);
        // The "when" time is fixed at construction, so notifications built from this builder show
        // that time unless it is set again; priority 0 is the default notification priority.
        this.builder.setSmallIcon(ProviderRouter.getInstance().getUserService().getNotificationIcon()).setAutoCancel(true).setWhen(System.currentTimeMillis()).setPriority(0).setTicker(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        NotificationManager notificationManager = (NotificationManager) this.context2.getApplicationContext().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only the first caller's context is used; later calls return the same instance and ignore
     * their argument.
     */
    public static PushMessageHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (PushMessageHandler.class) {
                if (instance == null) {
                    instance = new PushMessageHandler(context);
                }
            }
        }

        return instance;
    }

    public void handleMessage(MessageInfo pushMessageInfo) {
        // Locks on the same class monitor as getInstance, so messages are handled one at a time
        // and never while the instance is being built.
        synchronized (PushMessageHandler.class) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String description = StringDecoder2.decode(new byte[]{}, new byte[]{}) + pushMessageInfo.toString();

            // Each arriving message is kept in the push database (its name and SQL are hidden strings: when they
            // don't open, the message is still routed).
            try {
                PushDataModel.getInstance(this.context2).addMessageToDb(pushMessageInfo);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // A passThrough of 0 means the handler acts on the message itself; any other value
            // skips straight to the analytics step.
            int passThrough = pushMessageInfo.getPassThrough();
            int responseType = pushMessageInfo.getResponseType();
            String responseParams = pushMessageInfo.getResponseParams();
            if (passThrough == 0) {
                // With no response parameters the launcher activity is opened, and the early
                // return also skips analytics.
                if (TextUtils.isEmpty(responseParams)) {
                    String launcherActivity = AndroidUtils.getLauncherActivityName(this.context2);
                    if (!TextUtils.isEmpty(launcherActivity)) {
                        Intent intent = new Intent();
                        intent.setClassName(this.context2.getPackageName(), launcherActivity);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, required when starting an activity
                        // from an application context rather than an Activity.
                        intent.addFlags(268435456);
                        try {
                            this.context2.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }

                // Type 0 treats the parameters as a route URI for ARouter; type 1 passes them to
                // trackEvent; any other type does nothing here.
                if (responseType == 0) {
                    ARouter.getInstance().build(Uri.parse(responseParams)).navigation();
                } else if (responseType == 1) {
                    if (responseParams.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        // When the marker is present the original context is required, and the
                        // event is silently dropped if it is null; otherwise the application
                        // context is used.
                        if (this.context != null) {
                            AppInitializer.trackEvent(this.context, responseParams);
                        }
                    } else {
                        AppInitializer.trackEvent(this.context2, responseParams);
                    }
                }
            }

            // Analytics step: the text after the marker is split into pairs, each pair is split
            // into key and value, and the result is sent as one event.
            if (!TextUtils.isEmpty(responseParams) && responseParams.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                try {
                    // The +1 skips exactly one character past where the marker begins, so the
                    // split starts right after it.
                    String[] pairs = responseParams.substring(responseParams.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{})) + 1)
                            .split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    String eventName = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    JSONObject properties = new JSONObject();
                    properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    for (int i = 0; i < pairs.length; ++i) {
                        String[] keyValue = pairs[i].split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // A pair holding the name marker sets the event name from its value; when
                        // several do, the last one wins.
                        if (pairs[i].contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                            if (keyValue.length > 1) {
                                eventName = keyValue[1];
                            }
                        } else if (keyValue.length > 1) {
                            properties.put(keyValue[0], keyValue[1]);
                        }
                    }

                    AnalyticsBootstrap.trackEvent2(eventName, properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Empty messages are dispatched at once with no network call; otherwise the cached date for
     * this status decides whether to send.
     */
    public void reportStatus(int status, String message) {
        if (TextUtils.isEmpty(message)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            dispatchStatus(status, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            String today = DateFormatCache.format(DateFormatCache.forPattern(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            // Skip the request if this status was already reported with today's value
            if (today.equals(CacheStore.getCachedValue(this.enabled + status))) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                dispatchStatus(status, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                PushTokenRequest request = this.mi;
                // The callback captures status and today, so a success stores the date at request
                // time even if the response comes in after midnight.
                IResponse callback = new IResponse<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        String key = StringDecoder2.decode(new byte[]{}, new byte[]{}) + status;
                        String value = today;
                        // Only success writes the cache, so a failed report is tried again on the
                        // next call the same day.
                        CacheStore.instance.encode(key, value);
                        TimingLogger.decodeToBuilder(new byte[]{}, new byte[]{})
                                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(status).append("   ")
                                .append(result).toString();
                        PushMessageHandler.this.dispatchStatus(status, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onFailure(String code, String error) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        PushMessageHandler.this.dispatchStatus(status, StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
                    }
                };
                // Throws NullPointerException before anything is built or sent if the token
                // request is missing.
                Objects.requireNonNull(request);
                // The message and status are attached as request parameters, and send reports back
                // through the callback above.
                IdEntry sender = DeviceInfoHelper.createTypeTwoEntry(DeviceInfoHelper.formatUserAgent(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                sender.addParam(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
                sender.addParam(StringDecoder2.decode(new byte[]{}, new byte[]{}), status);
                sender.send(callback);
            }
        }
    }

    /**
     * Status 6 stores its message in the cache under a fixed key; every other status, including
     * failure messages with the error appended, is not stored.
     */
    public final void dispatchStatus(int status, String message) {
        if (6 == status) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            CacheStore.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

    }
}
