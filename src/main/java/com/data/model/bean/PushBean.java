package com.data.model.bean;

/** The server's answer to the start report (StartupChecker): code -1 asks the app to report again later. */
public class PushBean {
    public int code;
}
