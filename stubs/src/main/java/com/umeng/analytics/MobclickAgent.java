package com.umeng.analytics;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Umeng analytics SDK: records the pages that start and end ("start:"/"end:" + name). */
public class MobclickAgent {
    public static final List<String> pages = new ArrayList<>();

    public static synchronized void onPageStart(String page) {
        pages.add("start:" + page);
    }

    public static synchronized void onPageEnd(String page) {
        pages.add("end:" + page);
    }
}
