package com.umeng.commonsdk.debug;

/** Stand-in for the Umeng common SDK's log helper: makes the link text for a URL. */
public class UMLogUtils {
    public static String makeUrl(String url) {
        return "[" + url + "]";
    }
}
