package com.qq.e.ads.nativ;

/** Stand-in for the GDT (YLH) SDK: size of a template ad (dp; -1 full width, -2 auto height). */
public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
