package com.velvitra.pemgn.push.data;

/**
 * Bean of a push message's response parameters (parsed from {@link MessageInfo#getResponseParams()} by fastjson).
 */
public class ResponseParams {
}
