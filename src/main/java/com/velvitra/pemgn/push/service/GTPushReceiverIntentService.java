/*
 * Receives callbacks from the Getui (igexin) push SDK and passes the useful ones to the app's
 * PushMessageHandler singleton. A new client id is reported through reportStatus. A pass-through
 * message has its payload bytes turned into a string, parsed as JSON into a MessageInfo with
 * fastjson, and handed to handleMessage. Notification clicks and pass-through messages are also
 * forwarded to the Sensors Data push auto-track helper. The remaining callbacks only call
 * StringDecoder2 and read fields, handing nothing on.
 */
package com.velvitra.pemgn.push.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.velvitra.pemgn.push.data.MessageInfo;

import unnamed.DebugConfig;
import unnamed.PushMessageHandler;
import unnamed.StringDecoder2;

/**
 * @Desc: 个推推送消息接收服务
 */
public class GTPushReceiverIntentService extends GTIntentService {
    
    public GTPushReceiverIntentService() {
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        StringDecoder2.decode(new byte[]{}, new byte[]{}); 
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        msg.getContent(); // 通知内容
        if (TextUtils.isEmpty(msg.getContent())) {
            msg.getContent();
        }
    }
    
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // Sends the clicked notification to Sensors Data tracking before anything else in this
        // callback.
        PushAutoTrackHelper.onGeTuiNotificationClicked(msg);
        StringDecoder2.decode(new byte[]{}, new byte[]{}); 
        StringDecoder2.decode(new byte[]{}, new byte[]{}); 
        msg.getContent(); // 通知内容
    }
    
    @Override
    public void onReceiveClientId(Context context, String cid) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Reports status 1 together with the new client id; the handler is looked up with the
        // callback's own context.
        PushMessageHandler.getInstance(context).reportStatus(1, cid);
    }
    
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        cmdMessage.toString();
    }
    
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        
        // Tracking runs first, so it is recorded even when the payload is null, empty or not valid
        // JSON.
        PushAutoTrackHelper.onGeTuiReceiveMessageData(msg);
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        msg.toString();
        // The extra reads of message, payload and task ids happen only while DebugConfig.enabled
        // is true.
        if (DebugConfig.enabled) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{}); 
            msg.getMessageId();
            StringDecoder2.decode(new byte[]{}, new byte[]{}); 
            msg.getPayloadId();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            msg.getTaskId();
        }
        // Unlike onReceiveClientId, the handler here is fetched with the application context
        // rather than the callback's context.
        final PushMessageHandler pushHandler = PushMessageHandler.getInstance(getApplicationContext());
        byte[] bytes = msg.getPayload();
        // A message without a payload reaches no handler at all.
        if (bytes!=null) {
            // Uses the platform default charset, which is UTF-8 on Android.
            String payloadMsg = new String(bytes);
            if (DebugConfig.enabled) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            // A zero-length payload gives an empty string and is skipped here.
            if (!TextUtils.isEmpty(payloadMsg)) {
                // Malformed JSON makes fastjson throw, and nothing here catches it, so the
                // exception leaves this callback.
                MessageInfo pushInfo = JSON.parseObject(payloadMsg, MessageInfo.class);
                // fastjson yields null for a payload such as the text null; in that case nothing
                // is handed on.
                if (pushInfo != null) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    pushInfo.toString();
                    pushHandler.handleMessage(pushInfo);
                }
            }
        }
    }
    
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        StringDecoder2.decode(new byte[]{}, new byte[]{}); 
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    
}
