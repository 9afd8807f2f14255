/*
 * Receives Meizu push callbacks and turns a clicked notification's custom JSON payload into a
 * MessageInfo that PushMessageHandler acts on. A click is first reported to the analytics push
 * helper, then the payload is parsed and handed to the handler. When registration status arrives,
 * a non-empty push id is reported to the same handler with status code 5. The unregister, switch,
 * alias and tag callbacks are left empty.
 */
package com.velvitra.pemgn.push.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.velvitra.pemgn.push.data.MessageInfo;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PushMessageHandler;
import unnamed.StringDecoder2;

public class MeiZuPushMsgReceiver extends MzPushMessageReceiver {
    public static final String TAG = MeiZuPushMsgReceiver.class.getSimpleName();

    @Override
    public void onNotificationArrived(Context context, MzPushMessage msg) {
        super.onNotificationArrived(context, msg);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        msg.toString();
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage msg) {
        if (null != context) {
            // Tracking runs only when a context is present, and it runs before the payload is
            // parsed, so a click is recorded even if the JSON later fails.
            PushAutoTrackHelper.trackMeizuAppOpenNotification(msg.getSelfDefineContentString(), msg.getTitle(), msg.getContent()
                    , null);
        }
        super.onNotificationClicked(context, msg);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        msg.toString();
        String resultString = msg.getSelfDefineContentString();
        // A null or empty custom payload skips the handler, so the click leads to no in-app
        // action.
        if (!TextUtils.isEmpty(resultString)) {
            // These defaults remain only if parsing fails; otherwise type falls back to 0 and
            // params to a decoded constant.
            int responseType = 0;
            String responseParams = "";
            try {
                JSONObject jsonObject = new JSONObject(resultString);
                String responseTypeValue = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The type is read as a string under one key first; if that is empty it falls back
                // to an int under a second key. For example, a string "3" gives 3, and with
                // neither key present optInt gives 0.
                if (TextUtils.isEmpty(responseTypeValue)) {
                    responseType = jsonObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
                } else {
                    responseType = Integer.valueOf(responseTypeValue);
                }
                String responseUrl = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A non-empty value under the URL key becomes the params; otherwise a fixed
                // decoded value is used so the params are never left empty.
                if (!TextUtils.isEmpty(responseUrl)) {
                    responseParams = responseUrl;
                } else {
                    responseParams = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                PushMessageHandler handler = PushMessageHandler.getInstance(context);
                MessageInfo pushMessageInfo = new MessageInfo();
                // Pass-through 0 is the value both receivers set for a clicked notification.
                pushMessageInfo.setPassThrough(0);
                pushMessageInfo.setResponseType(responseType);
                pushMessageInfo.setResponseParams(responseParams);
                handler.handleMessage(pushMessageInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRegister(Context context, String s) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onUnRegister(Context context, boolean b) {
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }

    /**
     * push注册回调，拿到pushId后上报。
     */
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        registerStatus.toString();
        if (!TextUtils.isEmpty(registerStatus.getPushId())) {
            // A null or empty push id is not reported, so only a real registration reaches the
            // handler under code 5.
            PushMessageHandler.getInstance(context).reportStatus(5, registerStatus.getPushId());
        }
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }
}
