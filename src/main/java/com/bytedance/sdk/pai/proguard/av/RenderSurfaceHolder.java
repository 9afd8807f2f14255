package com.bytedance.sdk.pai.proguard.av;

/**
 * The surface the video engine renders into: the video size it was told about and its super-resolution level
 * (0 = off). The engine calls a(w, h) on a size change, then b(w, h) to ask whether that size can take super
 * resolution, and b(0) to turn it off when it can't.
 */
public class RenderSurfaceHolder {
    public int width;
    public int height;
    public int srLevel;

    public void a(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean b(int width, int height) {
        return width > 0 && height > 0;
    }

    public void b(int level) {
        this.srLevel = level;
    }
}
