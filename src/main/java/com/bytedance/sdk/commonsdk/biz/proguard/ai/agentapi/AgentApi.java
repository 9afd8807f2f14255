/*
 * Exposes remote calls as static methods that forward to a generated proxy. AgentService declares
 * each endpoint: its request type, a typed RpcCallback for the response, and annotations that give
 * form serialization, a sync flag and a POST path. Each static wrapper asks RpcProxyFactory for a
 * proxy of AgentService and passes the request and callback through unchanged. Results therefore
 * arrive only through the callback, and the wrappers return nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.agentapi;

import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.ai_common.idl.model.ActionReportRequest;
import com.bytedance.sdk.ai_common.idl.model.ActionReportResponse;
import com.bytedance.sdk.ai_common.idl.model.AiFavoriteListRequest;
import com.bytedance.sdk.ai_common.idl.model.AiFavoriteListResponse;
import com.bytedance.sdk.ai_common.idl.model.AiFavoriteRequest;
import com.bytedance.sdk.ai_common.idl.model.AiFavoriteResponse;
import com.bytedance.sdk.ai_common.idl.model.CozeCancelChatRequest;
import com.bytedance.sdk.ai_common.idl.model.CozeCancelChatResponse;
import com.bytedance.sdk.ai_common.idl.model.CozeChatNoStreamRequest;
import com.bytedance.sdk.pai.idl.model.CozeChatResponse;
import com.bytedance.sdk.ai_common.idl.model.CozeChatRetrieveRequest;
import com.bytedance.sdk.ai_common.idl.model.CozeChatRetrieveResponse;
import com.bytedance.sdk.ai_common.idl.model.CozeCreateConversationRequest;
import com.bytedance.sdk.ai_common.idl.model.CozeCreateConversationResponse;
import com.bytedance.sdk.ai_common.idl.model.CozeGenJWTRequest;
import com.bytedance.sdk.ai_common.idl.model.CozeGenJWTResponse;
import com.bytedance.sdk.ai_common.idl.model.CozeMessageListRequest;
import com.bytedance.sdk.ai_common.idl.model.CozeMessageListResponse;
import com.bytedance.sdk.ai_common.idl.model.CozeUploadFileRequest;
import com.bytedance.sdk.ai_common.idl.model.CozeUploadFileResponse;
import com.bytedance.sdk.ai_common.idl.model.GetBotOnlineInfoRequest;
import com.bytedance.sdk.ai_common.idl.model.GetBotOnlineInfoResponse;

import unnamed.SerializedRpc;
import unnamed.RpcSync;
import unnamed.RpcProxyFactory;
import unnamed.RpcOperation;

public class AgentApi {
    /**
     * Returns the annotated interface type itself rather than a proxy instance.
     */
    public static Class<?> getServiceClass() {
        return AgentService.class;
    }

    public interface AgentService {
        /**
         * Interface fields are implicitly public static final. This is one shared constant holding
         * the SerializeType class object, not a per-call setting.
         */
        Class serializeType = SerializeType.class;

        /**
         * Each operation value is the HTTP method after a dollar sign, followed by the path. This
         * call posts under the user path, while every other call sits under the agent path. All of
         * them share FORM serialization and sync = true.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcSync(sync = true)
        @RpcOperation(value = "$POST /csj_ai/api/v1/user/agent_action_report")
        void reportAction(ActionReportRequest request, final RpcCallback<ActionReportResponse> callback);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcSync(sync = true)
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/favorite_list")
        public void favoriteList(AiFavoriteListRequest request, final RpcCallback<AiFavoriteListResponse> callback);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcSync(sync = true)
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/favorite")
        public void favorite(AiFavoriteRequest request, final RpcCallback<AiFavoriteResponse> callback);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcSync(sync = true)
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/cancel_chat")
        public void cancelChat(CozeCancelChatRequest request, final RpcCallback<CozeCancelChatResponse> callback);

        /**
         * Despite the method name, this posts to the plain chat path. Its response type comes from
         * a different model package than every other response here.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcSync(sync = true)
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/chat")
        public void chatNoStream(CozeChatNoStreamRequest request, final RpcCallback<CozeChatResponse> callback);

        /**
         * Fetches a chat's result by its own request. No state links it to chatNoStream or
         * cancelChat in this class.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcSync(sync = true)
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/chat_retrieve")
        public void chatRetrieve(CozeChatRetrieveRequest request, final RpcCallback<CozeChatRetrieveResponse> callback);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcSync(sync = true)
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/create_conversation")
        public void createConversation(CozeCreateConversationRequest request, final RpcCallback<CozeCreateConversationResponse> callback);

        /**
         * Requests a JWT from its own path, and the token comes back only through the callback.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcSync(sync = true)
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/coze_gen_jwt")
        public void genJwt(CozeGenJWTRequest request, final RpcCallback<CozeGenJWTResponse> callback);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcSync(sync = true)
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/message_list")
        public void messageList(CozeMessageListRequest request, final RpcCallback<CozeMessageListResponse> callback);

        /**
         * The file upload is declared with FORM serialization, like every other call in this
         * interface.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcSync(sync = true)
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/upload_file")
        public void uploadFile(CozeUploadFileRequest request, final RpcCallback<CozeUploadFileResponse> callback);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcSync(sync = true)
        @RpcOperation(value = "$POST /csj_ai/api/v1/agent/get_bot_online_info")
        public void getBotOnlineInfo(GetBotOnlineInfoRequest request, final RpcCallback<GetBotOnlineInfoResponse> callback);
    }

    /**
     * Creates a new proxy on each call. Nothing is cached in this class, so each wrapper below
     * makes its own factory request.
     */
    private static AgentService getService() {
        return RpcProxyFactory.create(AgentService.class);
    }

    /**
     * Each wrapper forwards its arguments unchanged. How a null request or callback is handled is
     * left to the proxy.
     */
    public static void reportAction(ActionReportRequest request, final RpcCallback<ActionReportResponse> callback) {
        getService().reportAction(request, callback);
    }

    public static void chatNoStream(CozeChatNoStreamRequest request, final RpcCallback<CozeChatResponse> callback) {
        getService().chatNoStream(request, callback);
    }

    public static void genJwt(CozeGenJWTRequest request, final RpcCallback<CozeGenJWTResponse> callback) {
        getService().genJwt(request, callback);
    }

    public static void favorite(AiFavoriteRequest request, final RpcCallback<AiFavoriteResponse> callback) {
        getService().favorite(request, callback);
    }

    public static void favoriteList(AiFavoriteListRequest request, final RpcCallback<AiFavoriteListResponse> callback) {
        getService().favoriteList(request, callback);
    }

    public static void cancelChat(CozeCancelChatRequest request, final RpcCallback<CozeCancelChatResponse> callback) {
        getService().cancelChat(request, callback);
    }

    public static void chatRetrieve(CozeChatRetrieveRequest request, final RpcCallback<CozeChatRetrieveResponse> callback) {
        getService().chatRetrieve(request, callback);
    }

    public static void createConversation(CozeCreateConversationRequest request, final RpcCallback<CozeCreateConversationResponse> callback) {
        getService().createConversation(request, callback);
    }

    public static void getBotOnlineInfo(GetBotOnlineInfoRequest request, final RpcCallback<GetBotOnlineInfoResponse> callback) {
        getService().getBotOnlineInfo(request, callback);
    }

    public static void messageList(CozeMessageListRequest request, final RpcCallback<CozeMessageListResponse> callback) {
        getService().messageList(request, callback);
    }

    /**
     * As with the other wrappers, the upload outcome is delivered only through the callback passed
     * in.
     */
    public static void uploadFile(CozeUploadFileRequest request, final RpcCallback<CozeUploadFileResponse> callback) {
        getService().uploadFile(request, callback);
    }
}
