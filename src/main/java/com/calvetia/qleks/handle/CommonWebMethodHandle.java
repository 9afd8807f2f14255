/*
 * Parses the JSON params, reads a method name and a data object under keys from StringDecoder2,
 * and when the method equals an expected name and data is present, posts a LaunchTask built from
 * this handle and that data to the main thread.
 */
package com.calvetia.qleks.handle;

import android.content.Context;
import android.text.TextUtils;

import com.meldavia.wkdgv.BaseModuleProtocolHandle;

import org.json.JSONObject;

import unnamed.LaunchTask;
import unnamed.ThreadUtils;
import unnamed.StringDecoder2;

public class CommonWebMethodHandle extends BaseModuleProtocolHandle {

    @Override
    public boolean doLaunchSelf(Context context, String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            String method = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            JSONObject data = jsonObject.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            if (TextUtils.isEmpty(method)) {
                return false;
            }
            if (method.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) && data != null) {
                ThreadUtils.postOnMainThread(new LaunchTask(this,data));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // False is returned on every path, including JSON errors, which are only printed.
        return false;
    }
}
