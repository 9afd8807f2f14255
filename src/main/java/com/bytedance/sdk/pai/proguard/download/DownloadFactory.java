/*
 * Returns the DownloadController used for downloads, which is always a SystemDownloader writing
 * into the given directory.
 */
package com.bytedance.sdk.pai.proguard.download;

import android.content.Context;

public class DownloadFactory {
    public static DownloadController create(Context context,String downloadDir){
        return new SystemDownloader(context,downloadDir);
    }
}
