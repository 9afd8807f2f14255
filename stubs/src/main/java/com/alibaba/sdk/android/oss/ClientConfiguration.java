package com.alibaba.sdk.android.oss;

/** Stand-in for the Aliyun OSS Android SDK (not served): the client's network settings. */
public class ClientConfiguration {
    /**
     * Both timeouts default to 15 s here, while the SDK's ClientConfiguration defaults both to 60
     * s.
     */
    private int connectionTimeout = 15000;
    private int socketTimeout = 15000;
    private int maxConcurrentRequest = 5;
    private int maxErrorRetry = 2;

    public int getConnectionTimeout() { return connectionTimeout; }
    public void setConnectionTimeout(int v) { connectionTimeout = v; }
    public int getSocketTimeout() { return socketTimeout; }
    public void setSocketTimeout(int v) { socketTimeout = v; }
    public int getMaxConcurrentRequest() { return maxConcurrentRequest; }
    public void setMaxConcurrentRequest(int v) { maxConcurrentRequest = v; }
    public int getMaxErrorRetry() { return maxErrorRetry; }
    public void setMaxErrorRetry(int v) { maxErrorRetry = v; }
}
