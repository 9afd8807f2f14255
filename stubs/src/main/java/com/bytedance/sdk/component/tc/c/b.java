package com.bytedance.sdk.component.tc.c;

/** Stand-in for the ByteDance ad SDK's named worker thread. */
public class b extends Thread {
    public b(Runnable task, String name) {
        super(task, name);
    }
}
