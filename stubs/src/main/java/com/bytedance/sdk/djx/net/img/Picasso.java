package com.bytedance.sdk.djx.net.img;

/** Stand-in for the DJX image loader (a Picasso copy): where a bitmap came from. */
public class Picasso {
    public enum LoadedFrom {
        MEMORY, DISK, NETWORK
    }
}
