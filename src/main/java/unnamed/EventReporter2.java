/*
 * Builds a JSON event record from the caller's fields, extra key/values and a trace map that gets
 * the user's current city, then hands it to a sender under an event name chosen by the channel.
 * getInstance lazily creates one shared instance with double-checked locking. reportEvent fills
 * the object and then always calls sendEvent, even after a JSONException, so a partly filled
 * object can still be sent. sendEvent maps the channel to an event name, stops when that name is
 * empty, and flattens one nested object into the top level before sending. Each method measures
 * its own run time and logs it through TimingLogger only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meldavia.wkdgv.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责事件上报
 *
 */
public class EventReporter2 {

    /**
     * Shared instance; volatile so a thread passing the unsynchronized check in getInstance sees a
     * fully built object.
     */
    public volatile static EventReporter2 instance;// 单例
    /**
     * Holds the application context, so the long-lived singleton does not keep a caller's Activity
     * alive.
     */
    public Context context;
    public DecodedLabel store;

    /**
     * 构造函数
     */
    public EventReporter2(Context context) {
        this.context = context.getApplicationContext();
        store = new DecodedLabel(context.getApplicationContext());
    }

    /**
     * 获取单例
     */
    public static EventReporter2 getInstance(Context context) {
        long tm = System.currentTimeMillis();
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from building two instances. Only the first caller's context
        // is used, and later context arguments are ignored.
        if (instance == null) {//减少不必要的同步操作
            synchronized (EventReporter2.class) {
                if (instance == null) {
                    instance = new EventReporter2(context);
                }
            }
        }
        long tm1 = System.currentTimeMillis();
        // Elapsed time is logged only when it is above this fixed threshold.
        if (tm1 - tm > 1765441366742L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
        return instance;
    }

    /**
     * 发送事件
     *
     * @param key       上报的key（按整数解析，失败时为-1）
     * @param eventName 事件名
     * @param source    来源
     * @param postId    大于0时才上报
     * @param channel   决定上报的事件类型
     */
    public final void reportEvent(String key, String eventName, String source, int postId
            , int channel, Map keyValues, Map trace) {
        long tm = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        int id = -1;
        // A non-numeric or null key makes parseInt throw, which is swallowed, so id stays -1; for
        // example "12" gives 12 and "abc" gives -1.
        try {
            id = Integer.parseInt(key);
        } catch (Exception e) {
        }
        try {
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), id);
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), channel);
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), source);
            // A postId of 0 or less is stored as an empty string; for example 57 becomes "57".
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), postId > 0 ? String.valueOf(postId) : "");
            // This value is one of two decoded strings, picked by whether eventName equals a given
            // decoded name; TextUtils.equals also counts two nulls as equal.
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), TextUtils.equals(eventName, StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{}));

            // Extra entries are copied after the fixed fields, so an entry with the same key
            // replaces the fixed value. A non-String key throws ClassCastException, which the
            // JSONException handler does not catch.
            if (keyValues != null) {
                for (Map.Entry entry : (Set<Map.Entry>) keyValues.entrySet()) {
                    object.put((String) entry.getKey(), entry.getValue());
                }
            }

            // A null trace is replaced so the city can still be added; a non-null caller map is
            // changed in place.
            if (trace == null) trace = new HashMap<>();
            UserInfo userInfo = ServiceLocator.get(AdLoaderService.class).getUserInfo();
            String currentCity = null;
            // With no user info the city stays null.
            if (userInfo != null) {
                currentCity = userInfo.getCurrentCity();
            }

            trace.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentCity);

            JSONObject traceObj = new JSONObject(trace);
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), traceObj);

            ValueProvider2 configInfo = ServiceLocator.get(ValueProvider2.class);
            int maxCount = configInfo.getMaxCount(context);
            // Counts are added only when positive; zero or negative values leave the field out.
            if (maxCount > 0) {
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), maxCount);
            }
            int minCount = configInfo.getMinCount(context);
            if (minCount > 0) {
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), minCount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(object, channel);
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441366743L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
    }

    public final void sendEvent(@NonNull JSONObject object, int channel) {
        long tm = System.currentTimeMillis();
        String event = "";
        // Channels 0, 1, 3, 4, 5 and 6 each pick a name; 2 and any other value leave event empty.
        switch (channel) {
            case 0:
                event = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                event = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                event = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                event = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                event = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                event = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
        }

        // With no event name nothing is sent, but the timing check still runs before returning.
        if (TextUtils.isEmpty(event)) {
            long tm1 = System.currentTimeMillis();
            if ((tm1 - tm) > 1765441366743L) {
                TimingLogger.log((tm1 - tm), "", System.out);
            }
            return;
        }

        // If one nested object is present, it is removed and its entries are copied to the top
        // level, replacing same-named keys; for example {a:1, N:{b:2, a:3}} becomes {a:3, b:2}.
        // Removing the parent first lets a child with the parent's own key survive.
        JSONObject villageResult = object.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (villageResult != null) {
            //移除父节点
            object.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            try {
                //获取父节点中的子节点
                Iterator<String> iterator = villageResult.keys();
                while (iterator.hasNext()) {
                    String keyName = iterator.next();
                    //将子节点的属性添加到外层对象中
                    object.put(keyName, villageResult.opt(keyName));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The sender gets the application context, the channel's event name and the finished
        // object.
        DisplayUtil2.getSender().send(context, event, object);
        long tm1 = System.currentTimeMillis();
        if ((tm1 - tm) > 1765441366743L) {
            TimingLogger.log((tm1 - tm), "", System.out);
        }
    }

}
