/*
 * Handles vivo push callbacks; only a notification click leads to any further action. On a click,
 * the params map is turned into a MessageInfo for PushMessageHandler, with the type and params
 * read under decoded keys. A click event is then reported through EventReporter4 with the title,
 * the content and a message id taken from the params. The registration-id and pass-through
 * callbacks only make decode and getter calls.
 */
package com.velvitra.pemgn.push.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.velvitra.pemgn.push.data.MessageInfo;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.Map;

import unnamed.EventReporter4;
import unnamed.PushMessageHandler;
import unnamed.StringDecoder2;

/**
 * 接收vivo推送的通知点击、注册与透传回调。
 */
public class VivoPushReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        // The content, target content, notify type, target type and params are joined with decoded
        // separators; a null map appears as "null".
        String msgId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg.getContent() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg.getTragetContent() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg.getNotifyType() +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + msg.getTargetType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + String.valueOf(msg.getParams());
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        Map<String, String> resultMapString = msg.getParams();
        PushMessageHandler pushMessageHandler = PushMessageHandler.getInstance(context);
        // A null params map skips the handler, but the click event below is still reported.
        if (null != resultMapString) {
            MessageInfo pushMessageInfo = new MessageInfo();
            pushMessageInfo.setPassThrough(0);
            String responseTypeString = resultMapString.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // A missing or empty type becomes "0". A non-numeric value such as "abc" is logged and
            // leaves 0, while "2" gives 2.
            responseTypeString = TextUtils.isEmpty(responseTypeString) ? String.valueOf(0) : responseTypeString;
            int responseType = 0;
            try {
                responseType = Integer.parseInt(responseTypeString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            pushMessageInfo.setResponseType(responseType);
            String params = resultMapString.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(params)) {
            }
            // The params value goes through as it is, so it may be null or empty.
            pushMessageInfo.setResponseParams(params);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            pushMessageInfo.toString();
            pushMessageHandler.handleMessage(pushMessageInfo);
        }
        Map<String, String> params = msg.getParams();
        // A null map gives an empty id; a missing key gives null from Map.get.
        String messageId = (null != params) ? params.get(StringDecoder2.decode(new byte[]{}, new byte[]{})) : "";
        // The three decoded strings come before the title, content and message id in the report
        // call.
        EventReporter4.report(context, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), msg.getTitle(), msg.getContent(), messageId);
    }

    /**
     * TOKEN接受函数
     */
    @Override
    public void onReceiveRegId(Context context, String s) {
        // The registration id in s is not sent to PushMessageHandler here, while the Meizu
        // receiver reports its push id.
        context.getApplicationContext();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage msg) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        msg.getMessage();
    }
}
