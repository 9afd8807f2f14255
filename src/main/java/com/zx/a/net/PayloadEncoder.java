/*
 * Wraps a payload string in a JSON envelope that also holds an sdk object, encrypts the JSON text
 * through CryptoUtil.encryptGcm with the inherited secretKey and returns the result as Base64;
 * collectInfo is a separate native entry point.
 */
package com.zx.a.net;

import android.util.Base64;

import com.zx.module.annotation.Java2C;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import unnamed.StringDecoder2;

public class PayloadEncoder extends BaseApi {

    @Java2C.Method2C
    public static native void collectInfo(String tag);

    public static String encodePayload(String payload) throws Exception {
        JSONObject jsonObject = new JSONObject();

        JSONObject sdk = new JSONObject();
        // The sdk object carries a value that extractPrefix derives from AppConfig.deviceToken,
        // together with the app's version name.
        String extractPrefix = AppConfig.extractPrefix(AppConfig.deviceToken);
        sdk.put(StringDecoder2.decode(new byte[]{}, new byte[]{}
        ), extractPrefix);
        sdk.put(StringDecoder2.decode(new byte[]{}, new byte[]{}
        ), AppConfig.versionName);
        jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}
        ), sdk);
        jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}
        ), payload);

        byte[] encryptBytes = CryptoUtil.encryptGcm(jsonObject.toString(),
                secretKey, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Flag 2 is Base64.NO_WRAP, so the output is one line with no breaks, the same form
        // ApiClient decodes.
        String base64Str = new String(Base64.encode(encryptBytes, 2), StandardCharsets.UTF_8);
        // 生成base64字符串的逻辑

        return base64Str;
    }
}
