/*
 * Builds a two-field JSON string from an int and a text value. Failures from put are ignored, so
 * the result may lack fields but a string is still returned.
 */
package com.zx.a.net;

import org.json.JSONObject;

import unnamed.StringDecoder2;

public class JsonHelper {
    public static String toJsonString(int intValue, String text) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), intValue);
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), text);
        } catch (Exception exception) {}
        return json.toString();
    }
}
