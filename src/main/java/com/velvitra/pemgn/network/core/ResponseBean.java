package com.velvitra.pemgn.network.core;

/** The server's JSON envelope as fastjson reads it; callers take its data. */
public class ResponseBean<T> {
    public T data;
}
