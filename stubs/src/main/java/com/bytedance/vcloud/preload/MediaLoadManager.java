package com.bytedance.vcloud.preload;

/** Stand-in for the video engine's preload manager (plain; the member keeps the copy's name). */
public class MediaLoadManager {
    public void 朞貉哳秌莬棑(int key, int value) {
    }
}
