package com.bytedance.msdk.adapter.gdt;

/** Stand-in for the GroMore GDT adapter's configuration: keeps the last reported SDK start result and its times. */
public class GdtAdapterConfiguration {
    public int initStatus = -1;
    public long initStart;
    public long initEnd;

    public void notifyInitTime(int status, long start, long end) {
        initStatus = status;
        initStart = start;
        initEnd = end;
    }
}
