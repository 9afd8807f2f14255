package com.bytedance.sdk.pai.proguard.download;

/**
 * Called once per completion broadcast of a download this controller enqueued.
 */
public interface DownloadListener {
    /**
     * 下载完成的回调
     * @param fileName 文件名
     * @param downloadStatus 下载状态
     * @param filePath 文件路径
     */
    void onDownloadComplete(String fileName,int downloadStatus,String filePath);
}
