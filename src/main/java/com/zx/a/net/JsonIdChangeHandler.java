/*
 * Parses a JSON message and, when its status code is zero, gives each registered
 * ZXIDChangedListener a result built by buildResult from the listener's key and one string field.
 * The listeners for each key are notified once and then removed whatever the status, so a listener
 * must register again to hear later changes.
 */
package com.zx.a.net;

import com.zx.sdk.api.ZXIDChangedListener;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder2;

public class JsonIdChangeHandler extends BaseMessageHandler
{
    public final ConcurrentHashMap<String, LinkedList<ZXIDChangedListener>> listenersByKey
            = new ConcurrentHashMap<>();

    @Override
    public void handle(final String input)
    {
        try
        {
            final JSONObject json = new JSONObject(input);
            final int errorCode = json.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            for (final String key : listenersByKey.keySet())
            {
                final Iterable<ZXIDChangedListener> listeners = listenersByKey.get(key);
                for (final ZXIDChangedListener listener : listeners)
                {
                    if (errorCode == 0)
                    {
                        // The field is read inside the loop, so if it is missing the first
                        // listener throws, and that key and the keys not yet visited stay
                        // registered.
                        final String valueStr = json.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        listener.onChange(buildResult(key, valueStr));
                    }
                }
                listenersByKey.remove(key);
            }
        }
        catch (JSONException e)
        {
            // A parse error is only printed, and the listeners stay registered.
            e.printStackTrace();
        }
    }
}
