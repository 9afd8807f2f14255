package com.bytedance.idl.api.service;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** Stand-in for the ByteDance IDL API runtime: the HTTP client an RPC call is sent with. */
public interface INetClient {
    Response execute(Request request, long timeoutMillis) throws IOException;
}
