/*
 * Sends one request built from caller parameters to a server endpoint and returns a single field
 * from an encrypted JSON reply. requestField uses the base parameters as headers and sets the URL,
 * method, extra value and a body produced by the native buildPayload. It then executes a RealCall
 * on the shared ReportUtils client. On status 200 it reads one field of the reply, decodes and
 * decrypts it with the inherited secretKey, parses the result as JSON and returns one string from
 * it.
 */
package com.zx.a.net;

import android.util.Base64;

import com.zx.module.annotation.Java2C;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.TimingLogger;
import unnamed.StringDecoder2;

public class ApiClient extends BaseApi {

    @Java2C.Method2C
    private static native String buildPayload(JSONObject params, String abseVersion, String absePlatform) throws Exception;

    public static String requestField(JSONObject params, String abseVersion, String absePlatform) throws Exception {
        HttpRequest.RequestBuilder requestBuilder = new HttpRequest.RequestBuilder();
        HashMap<String, String> map = ReportUtils.buildParams(getBaseParams());
        // Clearing before putAll leaves the headers equal to the base parameter map and nothing
        // else.
        requestBuilder.headers.clear();
        requestBuilder.headers.putAll(map);
        HttpRequest.RequestBuilder method = requestBuilder
                .setUrl(AppConfig.serverUrl(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        method.method = StringDecoder2.decode(new byte[]{}, new byte[]{});
        method.body = RequestBody2.create(MediaType2.tryParse(StringDecoder2.decode(new byte[]{}, new byte[]{})), buildPayload(params, abseVersion, absePlatform));
        method.extra = StringDecoder2.decode(new byte[]{}, new byte[]{});

        ClientConfig client = ReportUtils.httpClient;
        HttpRequest request = new HttpRequest(requestBuilder);
        Response2 response = (new RealCall(client, request)).execute();
        // Only status 200 counts as success; any other code, including other 2xx codes, ends in a
        // RuntimeException whose message is built from two response header values.
        if (response.code == 200) {
            String body = response.body.string();
            JSONObject res = new JSONObject(body);
            String psec = res.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Flag 2 is Base64.NO_WRAP, so the field is decoded as a single line, matching how
            // PayloadEncoder encodes its output.
            psec = CryptoUtil.decryptGcm(Base64.decode(psec, 2), secretKey, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            JSONObject json = new JSONObject(psec);
            return json.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            String firstHeader = response.header(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String secondHeader = response.header(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            StringBuilder builder = new StringBuilder();
            TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder, firstHeader);
            String message = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder, secondHeader);
            throw new RuntimeException(message);
        }
    }
}
