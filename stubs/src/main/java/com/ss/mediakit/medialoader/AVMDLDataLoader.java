package com.ss.mediakit.medialoader;

/** Stand-in for the video engine's media data loader (the local preload/cache proxy): no proxy runs here. */
public class AVMDLDataLoader {
    public boolean started;

    /** Stops the loader's work. */
    public void stop() {
        started = false;
    }
}
