package com.bytedance.idl.api.service;

/** Stand-in for the ByteDance IDL API runtime: picks the HTTP client for a request address. */
public interface NetClientFilter {
    INetClient getClientForUrl(String url);
}
