package com.velvitra.pemgn.network.response;

/** Result callback of an API call: the parsed data, or the server's (or transport's) error code and message. */
public interface IResponse<T> {
    void onSuccess(T data);

    void onFailure(String code, String msg);
}
