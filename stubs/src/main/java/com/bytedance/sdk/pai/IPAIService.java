package com.bytedance.sdk.pai;

import com.bytedance.sdk.pai.model.PAIChatCompletionsModel;
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIFaceSwapImageModel;
import com.bytedance.sdk.pai.model.PAIFaceSwapRequest;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUnlockModel;

/** Stand-in for the AI SDK (PAI): the caller API of the AI services. */
public interface IPAIService {

    /** Chat completion; with config.stream the reply comes in several events (hasMore). */
    void chatCompletions(PAIUnlockModel unlockModel, PAIChatCompletionsReq req, IPAIChatCompletionsCallback callback);

    /** Face swap: the request's images (template first, then the face) give the swapped image. */
    void faceSwap(PAIUnlockModel unlockModel, PAIFaceSwapRequest req, IPAICallback<PAIFaceSwapImageModel> callback);

    interface IPAIChatCompletionsCallback {
        void onEvent(PAIChatCompletionsModel data, PAIOthers others);

        void onFailure(PAIError error);
    }

    interface IPAICallback<T> {
        void onSuccess(T result, PAIOthers others);

        void onError(PAIError error);
    }
}
