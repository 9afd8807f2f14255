package com.zx.a.net;

import java.io.IOException;
import java.net.HttpURLConnection;

/** One step of the SDK's HTTP call chain. */
public interface Interceptor2 {
    Response2 intercept(Chain chain) throws IOException;

    interface Chain {
        Response2 proceed(HttpRequest request, HttpURLConnection connection) throws IOException;
    }
}
