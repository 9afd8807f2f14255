package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the Aliyun OSS Android SDK (not served): uploads with an HTTP PUT of the file to
 * endpoint/bucket/objectKey (the local server's "/oss/" route answers it), sending the credentials'
 * security token and the metadata headers; a failed upload is tried again up to maxErrorRetry times.
 */
public class OSSClient {
    private final String endpoint;
    private final ClientConfiguration config;
    private final OkHttpClient http;
    private final ExecutorService pool;
    private volatile OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration config) {
        this.endpoint = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
        this.credentialProvider = credentialProvider;
        this.config = config == null ? new ClientConfiguration() : config;
        this.http = new OkHttpClient.Builder()
                .connectTimeout(this.config.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(this.config.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();
        this.pool = Executors.newFixedThreadPool(Math.max(1, this.config.getMaxConcurrentRequest()));
    }

    public void updateCredentialProvider(OSSCredentialProvider provider) {
        credentialProvider = provider;
    }

    /**
     * Returns nothing, while the SDK returns an OSSAsyncTask that the caller can wait on or
     * cancel.
     */
    public void asyncPutObject(final PutObjectRequest request, final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        pool.execute(() -> {
            File file = new File(request.getUploadFilePath());
            if (!file.isFile()) {
                callback.onFailure(request, new ClientException("no file " + file, null), null);
                return;
            }
            // Puts the bucket in the URL path, while the SDK by default puts it in the host name
            // in front of the endpoint.
            Request.Builder put = new Request.Builder()
                    .url(endpoint + "/" + request.getBucketName() + "/" + request.getObjectKey())
                    .put(RequestBody.create(file, MediaType.parse("application/octet-stream")));
            // Sends no signed Authorization header, and the access key pair goes unused; the SDK
            // signs every request with it. Only the security token is sent.
            if (credentialProvider instanceof OSSStsTokenCredentialProvider) {
                put.header("x-oss-security-token", String.valueOf(((OSSStsTokenCredentialProvider) credentialProvider).securityToken));
            }
            if (request.getMetadata() != null) {
                for (Map.Entry<String, Object> h : request.getMetadata().getRawMetadata().entrySet()) {
                    if (h.getKey() != null && !h.getKey().isEmpty()) put.header(h.getKey(), String.valueOf(h.getValue()));
                }
            }
            Exception last = null;
            for (int attempt = 0; attempt <= config.getMaxErrorRetry(); attempt++) {
                try (Response response = http.newCall(put.build()).execute()) {
                    if (!response.isSuccessful()) {
                        callback.onFailure(request, null, new ServiceException(response.code(), response.message()));
                        return;
                    }
                    // Progress is reported once, as complete, after the upload has finished, while
                    // the SDK reports it as the bytes go out.
                    if (request.getProgressCallback() != null) {
                        request.getProgressCallback().onProgress(request, file.length(), file.length());
                    }
                    callback.onSuccess(request, new PutObjectResult(response.header("ETag")));
                    return;
                } catch (Exception e) {
                    last = e;
                }
            }
            callback.onFailure(request, new ClientException(String.valueOf(last), last), null);
        });
    }
}
