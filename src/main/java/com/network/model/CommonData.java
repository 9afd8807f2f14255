package com.network.model;

/** A result handed to the page: a code (200 success, 0 failure), its data and a message. */
public class CommonData<T> {
    public int code;
    public T data;
    public String message;
}
