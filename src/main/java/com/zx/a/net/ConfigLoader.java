/*
 * Issues a detection request with an empty JSON object and the argument 2, and handles the reply
 * in a callback. When the reply's status field is zero, it passes two strings read from nested
 * objects to SaidUploader.upload. Failures in issuing the request or in parsing the reply are
 * logged with Logger2.logThrowable and are not propagated.
 */
package com.zx.a.net;

import com.zx.module.base.Callback;

import org.json.JSONObject;

import unnamed.StringDecoder2;

public class ConfigLoader implements Runnable
{
    @Override
    public void run()
    {
        try
        {
            // The receiver is null, so this throws and the error is logged below
            ((ModuleRegistry.Holder) null).instance.detect(new JSONObject(), new Callback()
            {
                @Override
                public void callback(final String responseString)
                {
                    try
                    {
                        final JSONObject jo = new JSONObject(responseString);
                        // getInt throws if the status key is absent or not numeric, so a malformed
                        // reply reaches the catch below and nothing is uploaded.
                        if (jo.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{})) == 0)
                        {
                            SaidUploader.upload(
                                    jo.getJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                            .getString(StringDecoder2.decode(new byte[]{}, new byte[]{})),
                                    jo.getJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                            .getString(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            );
                        }
                    }
                    catch (final Throwable ignored)
                    {
                        Logger2.logThrowable(ignored);
                    }
                }
            }, 2);
        }
        catch (final Throwable ignored)
        {
            Logger2.logThrowable(ignored);
        }
    }
}
