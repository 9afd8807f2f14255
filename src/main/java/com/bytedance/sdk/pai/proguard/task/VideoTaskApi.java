/*
 * Wraps the server's video task calls. submit turns a PAIVideoTaskRequest into an
 * AiCreateVideoRequest and reports the task id through an asynchronous callback, while query and
 * cancel block the calling thread. A reply with a nonzero ret or missing data becomes a PAIError
 * carrying the code, message and request id. Transport failures become a PAIError built from the
 * RpcException's code and message. query throws these as PAIException; submit passes them to
 * callback.onError.
 */
package com.bytedance.sdk.pai.proguard.task;

import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.sdk.pai.IPAIService;
import com.bytedance.sdk.pai.idl.model.AiCreateVideoRequest;
import com.bytedance.sdk.pai.idl.model.AiCreateVideoResponse;
import com.bytedance.sdk.pai.idl.model.AiQueryVideoTaskRequest;
import com.bytedance.sdk.pai.idl.model.AiQueryVideoTaskResponse;
import com.bytedance.sdk.pai.idl.model.AiVideoTaskCancelRequest;
import com.bytedance.sdk.pai.idl.rpc.AiApiService;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.video.PAIVideoContent;
import com.bytedance.sdk.pai.model.video.PAIVideoStatus;
import com.bytedance.sdk.pai.model.video.PAIVideoTaskDetail;
import com.bytedance.sdk.pai.model.video.PAIVideoTaskRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The AI server's video task calls (create, query, cancel) over the SDK's RPC layer. */
public final class VideoTaskApi {
    private VideoTaskApi() {
    }

    /** Queues a video task; the callback gets the task id. */
    public static void submit(PAIVideoTaskRequest request, final IPAIService.IPAICallback<String> callback) {
        AiCreateVideoRequest req = new AiCreateVideoRequest();
        // Content is sent as one JSON array string. Image parts carry image_url and every other
        // type carries text. For example, a prompt plus an image gives
        // [{"type":"text","text":…},{"type":"image_url","image_url":…}], and a null list gives
        // "[]".
        JsonArray parts = new JsonArray();
        if (request.content != null) {
            for (PAIVideoContent content : request.content) {
                JsonObject part = new JsonObject();
                part.addProperty("type", content.type);
                if (PAIVideoContent.TYPE_IMAGE.equals(content.type)) {
                    part.addProperty("image_url", content.imageUrl);
                } else {
                    part.addProperty("text", content.text);
                }
                parts.add(part);
            }
        }
        req.content = parts.toString();
        // A missing ratio is sent as null; otherwise the server's name is used, e.g. RATIO_9_16
        // becomes "9:16".
        req.ratio = request.ratio == null ? null : request.ratio.getRatio();
        req.duration = request.duration;
        req.watermark = request.watermark;
        req.resolution = request.resolution;
        AiApiService.aiCreateVideoAsync(req, new RpcCallback<AiCreateVideoResponse>() {
            @Override
            public void onSuccess(AiCreateVideoResponse result) {
                // Success needs ret 0 plus a task id. A null reply is reported as
                // ERR_CLIENT_NULL_ERR with no message or request id; otherwise ret, cast to int,
                // becomes the error code.
                if (result == null || result.ret != 0 || result.data == null || result.data.taskId == null) {
                    callback.onError(error(result == null ? PAIError.ERR_CLIENT_NULL_ERR : (int) result.ret,
                            result == null ? null : result.msg, result == null ? null : result.requestId));
                    return;
                }
                callback.onSuccess(result.data.taskId, new PAIOthers().setRequestId(result.requestId));
            }

            @Override
            public void onFailure(RpcException e) {
                // Transport failures carry no request id.
                callback.onError(PAIError.build(e.getCode(), e.getMessage()));
            }
        });
    }

    /** The task's state now (blocking). */
    public static PAIVideoTaskDetail query(String taskId) throws PAIException {
        AiQueryVideoTaskRequest req = new AiQueryVideoTaskRequest();
        req.taskId = taskId;
        AiQueryVideoTaskResponse result;
        try {
            result = AiApiService.aiQueryVideoTaskSync(req);
        } catch (RpcException e) {
            throw new PAIException(PAIError.build(e.getCode(), e.getMessage()));
        }
        // Same success rule as submit, except no task id is required.
        if (result == null || result.ret != 0 || result.data == null) {
            throw new PAIException(error(result == null ? PAIError.ERR_CLIENT_NULL_ERR : (int) result.ret,
                    result == null ? null : result.msg, result == null ? null : result.requestId));
        }
        // The task id returned is the one asked for, not read from the reply; an unknown or null
        // status string becomes QUEUED.
        return new PAIVideoTaskDetail(taskId, PAIVideoStatus.fromString(result.data.status),
                result.data.content == null ? null : result.data.content.videoUrl);
    }

    /** Asks the server to stop the task (blocking); failures are left to the caller. */
    public static void cancel(String taskId) {
        AiVideoTaskCancelRequest req = new AiVideoTaskCancelRequest();
        req.taskId = taskId;
        // The reply is not read, so a successful cancel and one the server refused look the same
        // here.
        AiApiService.aiVideoTaskCancelSync(req);
    }

    private static PAIError error(int code, String msg, String requestId) {
        return PAIError.build(code, msg).reqId(requestId);
    }

    /** A failed call, with the error the server or the transport gave. */
    public static final class PAIException extends Exception {
        public final PAIError error;

        PAIException(PAIError error) {
            // The exception message is the error's msg, which is null when the server sent none.
            super(error.msg);
            this.error = error;
        }
    }
}
