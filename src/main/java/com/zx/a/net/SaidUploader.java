/*
 * Sends one value to the SDK server in a single synchronous request. Request headers are replaced
 * wholesale with parameters built from the shared payload. The URL, method, media type and request
 * tag come from decoded strings. The body is whatever the native encoder returns for the given
 * type and data. The response is not returned to the caller.
 */
package com.zx.a.net;

import com.zx.module.annotation.Java2C;

import java.util.HashMap;

import unnamed.StringDecoder2;

public class SaidUploader extends BaseApi {

    public static void upload(String type, String data) throws Exception {
        HashMap<String, String> params;
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();

        params = ReportUtils.buildParams(BaseApi.payload());
        // Clearing first ensures the only headers sent are those derived from the payload.
        builder.headers.clear();
        builder.headers.putAll(params);

        HttpRequest.RequestBuilder requestBuilder = builder.setUrl(AppConfig.serverUrl(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        requestBuilder.method = StringDecoder2.decode(new byte[]{}, new byte[]{});
        requestBuilder.body = RequestBody2.create(
                MediaType2.tryParse(StringDecoder2.decode(new byte[]{}, new byte[]{})),
                a(type, data));
        requestBuilder.extra = StringDecoder2.decode(new byte[]{}, new byte[]{});

        ClientConfig client = ReportUtils.httpClient;
        HttpRequest request = new HttpRequest(builder);
        // execute runs on the calling thread and its response is discarded, so only an exception
        // signals failure.
        new RealCall(client, request).execute();
    }

    @Java2C.Method2C
    private native static String a(String str, String str2) throws Exception;
}
