/*
 * Defines the download contract (listener, download, register and unregister), plus a main-looper
 * WeakHandler built with this controller as its IHandler.
 */
package com.bytedance.sdk.pai.proguard.download;

import android.os.Looper;

import com.bytedance.sdk.commonsdk.api.utils.WeakHandler;

public abstract class DownloadController implements WeakHandler.IHandler {
    public WeakHandler handler = new WeakHandler(Looper.getMainLooper(),this);

    public abstract void setListener(DownloadListener listener);
    public abstract void download(String url, String fileName);
    public abstract void register();
    public abstract void unregister();
}
