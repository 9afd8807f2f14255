/*
 * Turns an incoming push-click intent into a MessageInfo and hands it to the shared
 * PushMessageHandler, then closes itself. Both onCreate and onNewIntent lead to processPushIntent,
 * which reads everything it needs from getIntent().
 */
package com.velvitra.pemgn.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.velvitra.pemgn.push.data.MessageInfo;

import unnamed.PushMessageHandler;
import unnamed.StringDecoder;

public class OppoPushActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        processPushIntent();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // This must come before processPushIntent, which reads getIntent(); without it, a reused
        // activity would process the intent it was first launched with again.
        setIntent(intent);
        processPushIntent();
    }

    /**
     * Reads the response type and parameters from the intent, passes them to the push handler and closes.
     */
    public final void processPushIntent() {
        if (getIntent() != null) {
            String appMsg = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int responseType = 0;
            // A non-empty string extra takes priority and is parsed, so "3" gives 3; otherwise the
            // int extra is used, defaulting to 0. A non-numeric string makes Integer.valueOf throw
            // NumberFormatException.
            if (TextUtils.isEmpty(appMsg)) {
                responseType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                responseType = Integer.valueOf(appMsg);
            }
            String responseParams = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An empty or missing params extra is replaced with a default, so responseParams is
            // never left null.
            if (TextUtils.isEmpty(responseParams)) {
                responseParams = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            PushMessageHandler pushMessageHandler = PushMessageHandler.getInstance(getApplicationContext());
            MessageInfo msg = new MessageInfo();
            msg.setPassThrough(0);
            msg.setResponseType(responseType);
            msg.setResponseParams(responseParams);
            pushMessageHandler.handleMessage(msg);

        }
        // Runs even when there is no intent, so the activity always closes after one pass.
        finish();
    }
}
