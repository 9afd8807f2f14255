/*
 * Handles a protocol jump whose URL string is actually JSON text. The string is parsed, and a
 * decoded key gives the action name. If the action matches another decoded value, a nested object
 * under a third decoded key goes to JsonCommandHandler and the jump counts as handled. Anything
 * else returns false.
 */
package com.ixdevan.xgwlq.web.handle;

import android.content.Context;
import android.text.TextUtils;

import com.meldavia.wkdgv.BaseModuleProtocolHandle;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonCommandHandler;
import unnamed.StringDecoder2;

public class LaunchOwnerJumpProtocolHandle extends BaseModuleProtocolHandle {

    @Override
    public boolean doLaunchSelf(Context context, String urlStr) {
        JSONObject jsonObject = null;
        try {
            // urlStr must be JSON object text. On a parse error the trace is printed, jsonObject
            // stays null, and the method returns false.
            jsonObject = new JSONObject(urlStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObject != null) {
            // optString returns an empty string when the key is missing, so a missing action also
            // returns false.
            String action = jsonObject.optString(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            if (TextUtils.isEmpty(action)) {
                return false;
            }

            if(action.equals(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                JSONObject eventObject = jsonObject.optJSONObject(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                if (eventObject != null) {
                    JsonCommandHandler.handleCommand(eventObject);
                }
                // This returns true once the action matches, even when the nested object is absent
                // and no command runs.
                return true;
            }
        }

        // Unparsable input and unmatched actions end here.
        return false;
    }
}
