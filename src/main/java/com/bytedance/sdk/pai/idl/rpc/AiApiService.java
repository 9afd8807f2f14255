/*
 * Exposes the client's remote endpoints as static Java calls. A nested interface declares two
 * methods per route, one returning the response and one taking an RpcCallback. Annotations on each
 * method carry an HTTP verb with a path and a serialization type. Each static wrapper in the outer
 * class fetches an object implementing that interface from RpcProxyFactory and passes its
 * arguments through unchanged. No state is kept between calls. Routes fall into three families:
 * paths under /csj_ai/api/v1, paths under /csj_ai/openapi/v1, and GET paths under /csj_ai/ws, so
 * adding an endpoint means adding an annotated pair plus a matching pair of wrappers.
 */
package com.bytedance.sdk.pai.idl.rpc;

import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.pai.idl.model.ActionReportRequest;
import com.bytedance.sdk.pai.idl.model.ActionReportResponse;
import com.bytedance.sdk.pai.idl.model.AiApiGenLyricsRequest;
import com.bytedance.sdk.pai.idl.model.AiApiGenLyricsResponse;
import com.bytedance.sdk.pai.idl.model.AiApiGenSongRequest;
import com.bytedance.sdk.pai.idl.model.AiApiGenSongResponse;
import com.bytedance.sdk.pai.idl.model.AiApiQuerySongRequest;
import com.bytedance.sdk.pai.idl.model.AiApiQuerySongResponse;
import com.bytedance.sdk.pai.idl.model.AiChatCompletionsRequest;
import com.bytedance.sdk.pai.idl.model.AiChatCompletionsResponse;
import com.bytedance.sdk.pai.idl.model.AiConfigRequest;
import com.bytedance.sdk.pai.idl.model.AiConfigResponse;
import com.bytedance.sdk.pai.idl.model.AiCreateVideoRequest;
import com.bytedance.sdk.pai.idl.model.AiCreateVideoResponse;
import com.bytedance.sdk.pai.idl.model.AiFaceSwapRequest;
import com.bytedance.sdk.pai.idl.model.AiFaceSwapResponse;
import com.bytedance.sdk.pai.idl.model.AiGenLyricsRequest;
import com.bytedance.sdk.pai.idl.model.AiGenLyricsResponse;
import com.bytedance.sdk.pai.idl.model.AiGenSongRequest;
import com.bytedance.sdk.pai.idl.model.AiGenSongResponse;
import com.bytedance.sdk.pai.idl.model.AiMockRequest;
import com.bytedance.sdk.pai.idl.model.AiQuerySongRequest;
import com.bytedance.sdk.pai.idl.model.AiQuerySongResponse;
import com.bytedance.sdk.pai.idl.model.AiQueryVideoTaskRequest;
import com.bytedance.sdk.pai.idl.model.AiQueryVideoTaskResponse;
import com.bytedance.sdk.pai.idl.model.AiSettingsRequest;
import com.bytedance.sdk.pai.idl.model.AiSettingsResponse;
import com.bytedance.sdk.pai.idl.model.AiVideoTaskCancelRequest;
import com.bytedance.sdk.pai.idl.model.AiVideoTaskCancelResponse;
import com.bytedance.sdk.pai.idl.model.AiVideoTaskListRequest;
import com.bytedance.sdk.pai.idl.model.AiVideoTaskListResponse;
import com.bytedance.sdk.pai.idl.model.ApiAdQueryWordsRequest;
import com.bytedance.sdk.pai.idl.model.ApiAdQueryWordsResponse;
import com.bytedance.sdk.pai.idl.model.ApiChatCompletionsRequest;
import com.bytedance.sdk.pai.idl.model.ApiChatCompletionsResponse;
import com.bytedance.sdk.pai.idl.model.ApiCozeChatRequest;
import com.bytedance.sdk.pai.idl.model.ApiGetBotOnlineInfoRequest;
import com.bytedance.sdk.pai.idl.model.ApiQueryOrderRequest;
import com.bytedance.sdk.pai.idl.model.ApiQueryOrderResponse;
import com.bytedance.sdk.pai.idl.model.ApiQueryVoiceListRequest;
import com.bytedance.sdk.pai.idl.model.ApiQueryVoiceListResponse;
import com.bytedance.sdk.pai.idl.model.ApiText2ImageRequest;
import com.bytedance.sdk.pai.idl.model.ApiText2ImageResponse;
import com.bytedance.sdk.pai.idl.model.ApiVoiceStatusRequest;
import com.bytedance.sdk.pai.idl.model.ApiVoiceStatusResponse;
import com.bytedance.sdk.pai.idl.model.ApiVoiceSynthesisRequest;
import com.bytedance.sdk.pai.idl.model.ApiVoiceSynthesisResponse;
import com.bytedance.sdk.pai.idl.model.ApiVoiceUploadRequest;
import com.bytedance.sdk.pai.idl.model.ApiVoiceUploadResponse;
import com.bytedance.sdk.pai.idl.model.BindDidRequest;
import com.bytedance.sdk.pai.idl.model.BindDidResponse;
import com.bytedance.sdk.pai.idl.model.CancelAgreementRequest;
import com.bytedance.sdk.pai.idl.model.CancelAgreementResponse;
import com.bytedance.sdk.pai.idl.model.CozeChatResponse;
import com.bytedance.sdk.pai.idl.model.CreateOrderRequest;
import com.bytedance.sdk.pai.idl.model.CreateOrderResponse;
import com.bytedance.sdk.pai.idl.model.FetchAdRequest;
import com.bytedance.sdk.pai.idl.model.FetchAdResponse;
import com.bytedance.sdk.pai.idl.model.GetBotOnlineInfoResponse;
import com.bytedance.sdk.pai.idl.model.LoginRequest;
import com.bytedance.sdk.pai.idl.model.LoginResponse;
import com.bytedance.sdk.pai.idl.model.MemberRightRequest;
import com.bytedance.sdk.pai.idl.model.MemberRightResponse;
import com.bytedance.sdk.pai.idl.model.OrderListRequest;
import com.bytedance.sdk.pai.idl.model.OrderListResponse;
import com.bytedance.sdk.pai.idl.model.QueryComboRequest;
import com.bytedance.sdk.pai.idl.model.QueryComboResponse;
import com.bytedance.sdk.pai.idl.model.QueryOrderRequest;
import com.bytedance.sdk.pai.idl.model.QueryOrderResponse;
import com.bytedance.sdk.pai.idl.model.QueryProtocolRequest;
import com.bytedance.sdk.pai.idl.model.QueryProtocolResponse;
import com.bytedance.sdk.pai.idl.model.QueryVoiceListRequest;
import com.bytedance.sdk.pai.idl.model.QueryVoiceListResponse;
import com.bytedance.sdk.pai.idl.model.SignProtocolRequest;
import com.bytedance.sdk.pai.idl.model.SignProtocolResponse;
import com.bytedance.sdk.pai.idl.model.SpApiDocTemplateReq;
import com.bytedance.sdk.pai.idl.model.SpApiDocTemplateResp;
import com.bytedance.sdk.pai.idl.model.StyleDetailRequest;
import com.bytedance.sdk.pai.idl.model.StyleDetailResponse;
import com.bytedance.sdk.pai.idl.model.StyleListRequest;
import com.bytedance.sdk.pai.idl.model.StyleListResponse;
import com.bytedance.sdk.pai.idl.model.Text2ImageRequest;
import com.bytedance.sdk.pai.idl.model.Text2ImageResponse;
import com.bytedance.sdk.pai.idl.model.VoiceStatusRequest;
import com.bytedance.sdk.pai.idl.model.VoiceStatusResponse;
import com.bytedance.sdk.pai.idl.model.VoiceStyleListRequest;
import com.bytedance.sdk.pai.idl.model.VoiceStyleListResponse;
import com.bytedance.sdk.pai.idl.model.VoiceSynthesisRequest;
import com.bytedance.sdk.pai.idl.model.VoiceSynthesisResponse;
import com.bytedance.sdk.pai.idl.model.VoiceUploadRequest;
import com.bytedance.sdk.pai.idl.model.VoiceUploadResponse;

import unnamed.RpcProxyFactory;
import unnamed.RpcSync;
import unnamed.RpcOperation;
import unnamed.SerializedRpc;

/**
 * Every public member is static, so callers reach the endpoints through the class name. The nested
 * interface is public too, which lets code hold the proxy type directly. It can also take its
 * Class object from getApiClass.
 */
public class AiApiService {
    /** Endpoint declarations; each method is bound to an HTTP route and a body serialization. */
    public interface AiApiServiceApi {
        /**
         * Fields declared in an interface are implicitly public, static and final. This is
         * therefore a single constant holding the SerializeType class object, shared by the
         * interface and anything that implements it.
         */
        Class clazz = SerializeType.class;

        /**
         * Streaming agent chat on the openapi family, although the method name has no api prefix.
         * The request type carries the Api prefix but the response type does not. Both members of
         * the pair must keep the same route and FORM serialization, or the two call styles would
         * reach different endpoints.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/openapi/v1/agent/stream_chat")
        @RpcSync(sync = true)
        void agentStreamChatAsync(final ApiCozeChatRequest request, final RpcCallback<CozeChatResponse> response);

        /**
         * The blocking form of the agent chat call returns the response object produced by the
         * proxy. How a transport failure shows up here, as an exception or as a null, is decided
         * by the proxy and not by this declaration.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/openapi/v1/agent/stream_chat")
        @RpcSync(sync = true)
        CozeChatResponse agentStreamChatSync(final ApiCozeChatRequest request);

        /**
         * Action report under the user group of the api/v1 family. Like every other user route in
         * this interface (bind_did, login, member_right, order_list, query_protocol,
         * sign_protocol) it is sent with FORM serialization.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/user/action_report")
        @RpcSync(sync = true)
        void aiActionReportAsync(final ActionReportRequest request, final RpcCallback<ActionReportResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/user/action_report")
        @RpcSync(sync = true)
        ActionReportResponse aiActionReportSync(final ActionReportRequest request);

        /**
         * Ad word query on the openapi family uses JSON serialization. The api/v1 ad routes, fetch
         * and mock, use FORM, so the serialization type cannot be inferred from the ad group
         * alone.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/ad/query_words")
        @RpcSync(sync = true)
        void aiApiAdQueryWordsAsync(final ApiAdQueryWordsRequest request, final RpcCallback<ApiAdQueryWordsResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/ad/query_words")
        @RpcSync(sync = true)
        ApiAdQueryWordsResponse aiApiAdQueryWordsSync(final ApiAdQueryWordsRequest request);

        /**
         * Lyrics generation on the openapi family. aiGenLyrics further down ends in the same path
         * suffix under api/v1 but uses different request and response types, so the two pairs are
         * not interchangeable.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/music/gen_lyrics")
        @RpcSync(sync = true)
        void aiApiGenLyricsAsync(final AiApiGenLyricsRequest request, final RpcCallback<AiApiGenLyricsResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/music/gen_lyrics")
        @RpcSync(sync = true)
        AiApiGenLyricsResponse aiApiGenLyricsSync(final AiApiGenLyricsRequest request);

        /**
         * Song generation on the openapi family, JSON like every music route in both families. Its
         * api/v1 twin is aiGenSong, which has its own request and response types.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/music/gen_song")
        @RpcSync(sync = true)
        void aiApiGenSongAsync(final AiApiGenSongRequest request, final RpcCallback<AiApiGenSongResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/music/gen_song")
        @RpcSync(sync = true)
        AiApiGenSongResponse aiApiGenSongSync(final AiApiGenSongRequest request);

        /**
         * Song status query on the openapi family. It matches the JSON serialization of the other
         * music routes, so all six music pairs encode their bodies the same way.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/music/query_song")
        @RpcSync(sync = true)
        void aiApiQuerySongAsync(final AiApiQuerySongRequest request, final RpcCallback<AiApiQuerySongResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/music/query_song")
        @RpcSync(sync = true)
        AiApiQuerySongResponse aiApiQuerySongSync(final AiApiQuerySongRequest request);

        /**
         * Voice list query on the openapi family, JSON. aiQueryVoiceList targets the same suffix
         * under api/v1 with QueryVoiceListRequest and QueryVoiceListResponse.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/voice/query_voice_list")
        @RpcSync(sync = true)
        void aiApiQueryVoiceListAsync(final ApiQueryVoiceListRequest request, final RpcCallback<ApiQueryVoiceListResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/voice/query_voice_list")
        @RpcSync(sync = true)
        ApiQueryVoiceListResponse aiApiQueryVoiceListSync(final ApiQueryVoiceListRequest request);

        /**
         * Voice status lookup on the openapi family, JSON. It is the counterpart of aiVoiceStatus
         * in the api/v1 family, which is also JSON but has distinct model types.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/voice/voice_status")
        @RpcSync(sync = true)
        void aiApiVoiceStatusAsync(final ApiVoiceStatusRequest request, final RpcCallback<ApiVoiceStatusResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/voice/voice_status")
        @RpcSync(sync = true)
        ApiVoiceStatusResponse aiApiVoiceStatusSync(final ApiVoiceStatusRequest request);

        /**
         * Voice upload on the openapi family, sent as JSON like its api/v1 counterpart
         * aiVoiceUpload.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/voice/voice_upload")
        @RpcSync(sync = true)
        void aiApiVoiceUploadAsync(final ApiVoiceUploadRequest request, final RpcCallback<ApiVoiceUploadResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/voice/voice_upload")
        @RpcSync(sync = true)
        ApiVoiceUploadResponse aiApiVoiceUploadSync(final ApiVoiceUploadRequest request);

        /**
         * Binds a device identifier under the user group of api/v1. The route is given without a
         * host, so the base address comes from wherever the proxy is configured.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/user/bind_did")
        @RpcSync(sync = true)
        void aiBindDidAsync(final BindDidRequest request, final RpcCallback<BindDidResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/user/bind_did")
        @RpcSync(sync = true)
        BindDidResponse aiBindDidSync(final BindDidRequest request);

        /**
         * Cancels a payment agreement. Every pay route under api/v1 (cancel_agreement,
         * create_order, query_combo, query_order) uses FORM, while the openapi query_order uses
         * JSON.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/pay/cancel_agreement")
        @RpcSync(sync = true)
        void aiCancelAgreementAsync(final CancelAgreementRequest request, final RpcCallback<CancelAgreementResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/pay/cancel_agreement")
        @RpcSync(sync = true)
        CancelAgreementResponse aiCancelAgreementSync(final CancelAgreementRequest request);

        /**
         * Chat completions under api/v1, FORM. The openapi twin apiChatCompletions is FORM as well
         * but takes ApiChatCompletionsRequest, so callers must pick the pair that matches their
         * request model.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/chat/completions")
        @RpcSync(sync = true)
        void aiChatCompletionsAsync(final AiChatCompletionsRequest request, final RpcCallback<AiChatCompletionsResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/chat/completions")
        @RpcSync(sync = true)
        AiChatCompletionsResponse aiChatCompletionsSync(final AiChatCompletionsRequest request);

        /**
         * Image generation from text under api/v1. Despite the short method name it posts
         * Text2ImageRequest to text2image/completions; the openapi twin is text2ImageCompletions.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/text2image/completions")
        @RpcSync(sync = true)
        void aiCompletionsAsync(final Text2ImageRequest request, final RpcCallback<Text2ImageResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/text2image/completions")
        @RpcSync(sync = true)
        Text2ImageResponse aiCompletionsSync(final Text2ImageRequest request);

        /**
         * Application configuration fetch under the app group of api/v1, FORM like the two
         * settings routes beside it.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/app/config")
        @RpcSync(sync = true)
        void aiConfigAsync(final AiConfigRequest request, final RpcCallback<AiConfigResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/app/config")
        @RpcSync(sync = true)
        AiConfigResponse aiConfigSync(final AiConfigRequest request);

        /**
         * Order creation under pay. aiQueryOrder reads the resulting order back on a separate
         * route, and aiOrderList lists orders under the user group rather than under pay.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/pay/create_order")
        @RpcSync(sync = true)
        void aiCreateOrderAsync(final CreateOrderRequest request, final RpcCallback<CreateOrderResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/pay/create_order")
        @RpcSync(sync = true)
        CreateOrderResponse aiCreateOrderSync(final CreateOrderRequest request);

        /**
         * Video task creation. Every video route (create_video, query_video_task,
         * video_task_cancel, video_task_list) is FORM. aiQueryVideoTask, aiVideoTaskCancel and
         * aiVideoTaskList form the rest of the task life cycle.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/video/create_video")
        @RpcSync(sync = true)
        void aiCreateVideoAsync(final AiCreateVideoRequest request, final RpcCallback<AiCreateVideoResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/video/create_video")
        @RpcSync(sync = true)
        AiCreateVideoResponse aiCreateVideoSync(final AiCreateVideoRequest request);

        /**
         * Face swap under its own face_swap group, with the group name repeated in the path. FORM
         * serialization.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/face_swap/face_swap")
        @RpcSync(sync = true)
        void aiFaceSwapAsync(final AiFaceSwapRequest request, final RpcCallback<AiFaceSwapResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/face_swap/face_swap")
        @RpcSync(sync = true)
        AiFaceSwapResponse aiFaceSwapSync(final AiFaceSwapRequest request);

        /**
         * Ad fetch under api/v1. FetchAdResponse is also the response type of the mock route
         * below, so one response model serves both.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/ad/fetch")
        @RpcSync(sync = true)
        void aiFetchAdsAsync(final FetchAdRequest request, final RpcCallback<FetchAdResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/ad/fetch")
        @RpcSync(sync = true)
        FetchAdResponse aiFetchAdsSync(final FetchAdRequest request);

        /**
         * Lyrics generation under api/v1, JSON. It is distinct from aiApiGenLyrics above, which
         * reaches the openapi path with AiApiGen* types.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/api/v1/music/gen_lyrics")
        @RpcSync(sync = true)
        void aiGenLyricsAsync(final AiGenLyricsRequest request, final RpcCallback<AiGenLyricsResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/api/v1/music/gen_lyrics")
        @RpcSync(sync = true)
        AiGenLyricsResponse aiGenLyricsSync(final AiGenLyricsRequest request);

        /**
         * Song generation under api/v1, JSON. A caller typically follows it with aiQuerySong to
         * read the result, which is a separate round trip.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/api/v1/music/gen_song")
        @RpcSync(sync = true)
        void aiGenSongAsync(final AiGenSongRequest request, final RpcCallback<AiGenSongResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/api/v1/music/gen_song")
        @RpcSync(sync = true)
        AiGenSongResponse aiGenSongSync(final AiGenSongRequest request);

        /**
         * User login under api/v1, FORM. The shown code passes no session state between this call
         * and the user routes that follow; any token handling happens inside the request models or
         * the proxy.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/user/login")
        @RpcSync(sync = true)
        void aiLoginAsync(final LoginRequest request, final RpcCallback<LoginResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/user/login")
        @RpcSync(sync = true)
        LoginResponse aiLoginSync(final LoginRequest request);

        /**
         * Membership rights lookup under the user group, FORM.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/user/member_right")
        @RpcSync(sync = true)
        void aiMemberRightAsync(final MemberRightRequest request, final RpcCallback<MemberRightResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/user/member_right")
        @RpcSync(sync = true)
        MemberRightResponse aiMemberRightSync(final MemberRightRequest request);

        /**
         * The mock ad route takes AiMockRequest but is typed to return FetchAdResponse. Its result
         * can therefore be handled by the same code that consumes aiFetchAds results.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/ad/mock")
        @RpcSync(sync = true)
        void aiMockAsync(final AiMockRequest request, final RpcCallback<FetchAdResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/ad/mock")
        @RpcSync(sync = true)
        FetchAdResponse aiMockSync(final AiMockRequest request);

        /**
         * Order list under the user group, not under pay like the other order routes. FORM
         * serialization.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/user/order_list")
        @RpcSync(sync = true)
        void aiOrderListAsync(final OrderListRequest request, final RpcCallback<OrderListResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/user/order_list")
        @RpcSync(sync = true)
        OrderListResponse aiOrderListSync(final OrderListRequest request);

        /**
         * Package or combo query under pay, FORM.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/pay/query_combo")
        @RpcSync(sync = true)
        void aiQueryComboAsync(final QueryComboRequest request, final RpcCallback<QueryComboResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/pay/query_combo")
        @RpcSync(sync = true)
        QueryComboResponse aiQueryComboSync(final QueryComboRequest request);

        /**
         * Order query under api/v1 with FORM. apiQueryOrder reaches the openapi path with JSON, so
         * the two cannot share a request encoding.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/pay/query_order")
        @RpcSync(sync = true)
        void aiQueryOrderAsync(final QueryOrderRequest request, final RpcCallback<QueryOrderResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/pay/query_order")
        @RpcSync(sync = true)
        QueryOrderResponse aiQueryOrderSync(final QueryOrderRequest request);

        /**
         * Reads agreement state under the user group. aiSignProtocol is the write side on a
         * separate route.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/user/query_protocol")
        @RpcSync(sync = true)
        void aiQueryProtocolAsync(final QueryProtocolRequest request, final RpcCallback<QueryProtocolResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/user/query_protocol")
        @RpcSync(sync = true)
        QueryProtocolResponse aiQueryProtocolSync(final QueryProtocolRequest request);

        /**
         * Song query under api/v1, JSON, matching the other music routes.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/api/v1/music/query_song")
        @RpcSync(sync = true)
        void aiQuerySongAsync(final AiQuerySongRequest request, final RpcCallback<AiQuerySongResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/api/v1/music/query_song")
        @RpcSync(sync = true)
        AiQuerySongResponse aiQuerySongSync(final AiQuerySongRequest request);

        /**
         * Reads a single video task's state. Its siblings under the video group create, cancel and
         * list tasks.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/video/query_video_task")
        @RpcSync(sync = true)
        void aiQueryVideoTaskAsync(final AiQueryVideoTaskRequest request, final RpcCallback<AiQueryVideoTaskResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/video/query_video_task")
        @RpcSync(sync = true)
        AiQueryVideoTaskResponse aiQueryVideoTaskSync(final AiQueryVideoTaskRequest request);

        /**
         * Voice list query under api/v1, JSON. In the api/v1 voice group only style_list and
         * voice_synthesis use FORM instead.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/api/v1/voice/query_voice_list")
        @RpcSync(sync = true)
        void aiQueryVoiceListAsync(final QueryVoiceListRequest request, final RpcCallback<QueryVoiceListResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/api/v1/voice/query_voice_list")
        @RpcSync(sync = true)
        QueryVoiceListResponse aiQueryVoiceListSync(final QueryVoiceListRequest request);

        /**
         * Settings fetch. aiSettingsV1 uses the same request and response types on the settings_v1
         * path, so only the route separates the two pairs.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/app/settings")
        @RpcSync(sync = true)
        void aiSettingsAsync(final AiSettingsRequest request, final RpcCallback<AiSettingsResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/app/settings")
        @RpcSync(sync = true)
        AiSettingsResponse aiSettingsSync(final AiSettingsRequest request);

        /**
         * Versioned settings route. It shares AiSettingsRequest and AiSettingsResponse with
         * aiSettings, so changing those models affects both routes at once.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/app/settings_v1")
        @RpcSync(sync = true)
        void aiSettingsV1Async(final AiSettingsRequest request, final RpcCallback<AiSettingsResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/app/settings_v1")
        @RpcSync(sync = true)
        AiSettingsResponse aiSettingsV1Sync(final AiSettingsRequest request);

        /**
         * Agreement signing under the user group, the write counterpart of aiQueryProtocol.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/user/sign_protocol")
        @RpcSync(sync = true)
        void aiSignProtocolAsync(final SignProtocolRequest request, final RpcCallback<SignProtocolResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/user/sign_protocol")
        @RpcSync(sync = true)
        SignProtocolResponse aiSignProtocolSync(final SignProtocolRequest request);

        /**
         * Detail for one text-to-image style, FORM, alongside style_list in the same group.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/text2image/style_detail")
        @RpcSync(sync = true)
        void aiStyleDetailAsync(final StyleDetailRequest request, final RpcCallback<StyleDetailResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/text2image/style_detail")
        @RpcSync(sync = true)
        StyleDetailResponse aiStyleDetailSync(final StyleDetailRequest request);

        /**
         * Style list for text-to-image, FORM. It is not the voice style_list route further down,
         * which has its own types.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/text2image/style_list")
        @RpcSync(sync = true)
        void aiStyleListAsync(final StyleListRequest request, final RpcCallback<StyleListResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/text2image/style_list")
        @RpcSync(sync = true)
        StyleListResponse aiStyleListSync(final StyleListRequest request);

        /**
         * Video task cancellation, FORM like the rest of the video group.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/video/video_task_cancel")
        @RpcSync(sync = true)
        void aiVideoTaskCancelAsync(final AiVideoTaskCancelRequest request, final RpcCallback<AiVideoTaskCancelResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/video/video_task_cancel")
        @RpcSync(sync = true)
        AiVideoTaskCancelResponse aiVideoTaskCancelSync(final AiVideoTaskCancelRequest request);

        /**
         * Video task listing, FORM.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/video/video_task_list")
        @RpcSync(sync = true)
        void aiVideoTaskListAsync(final AiVideoTaskListRequest request, final RpcCallback<AiVideoTaskListResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/video/video_task_list")
        @RpcSync(sync = true)
        AiVideoTaskListResponse aiVideoTaskListSync(final AiVideoTaskListRequest request);

        /**
         * Voice status under api/v1, JSON. The openapi counterpart is aiApiVoiceStatus.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/api/v1/voice/voice_status")
        @RpcSync(sync = true)
        void aiVoiceStatusAsync(final VoiceStatusRequest request, final RpcCallback<VoiceStatusResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/api/v1/voice/voice_status")
        @RpcSync(sync = true)
        VoiceStatusResponse aiVoiceStatusSync(final VoiceStatusRequest request);

        /**
         * Voice style list under api/v1 uses FORM, unlike the JSON voice_status, voice_upload and
         * query_voice_list routes in the same group.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/voice/style_list")
        @RpcSync(sync = true)
        void aiVoiceStyleListAsync(final VoiceStyleListRequest request, final RpcCallback<VoiceStyleListResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/voice/style_list")
        @RpcSync(sync = true)
        VoiceStyleListResponse aiVoiceStyleListSync(final VoiceStyleListRequest request);

        /**
         * Voice synthesis under api/v1 uses FORM. The openapi synthesis route apiAiVoiceSynthesis
         * uses JSON, so the same operation is encoded differently per family.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/voice/voice_synthesis")
        @RpcSync(sync = true)
        void aiVoiceSynthesisAsync(final VoiceSynthesisRequest request, final RpcCallback<VoiceSynthesisResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/api/v1/voice/voice_synthesis")
        @RpcSync(sync = true)
        VoiceSynthesisResponse aiVoiceSynthesisSync(final VoiceSynthesisRequest request);

        /**
         * Voice upload under api/v1, JSON like its openapi counterpart aiApiVoiceUpload.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/api/v1/voice/voice_upload")
        @RpcSync(sync = true)
        void aiVoiceUploadAsync(final VoiceUploadRequest request, final RpcCallback<VoiceUploadResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/api/v1/voice/voice_upload")
        @RpcSync(sync = true)
        VoiceUploadResponse aiVoiceUploadSync(final VoiceUploadRequest request);

        /**
         * Voice synthesis on the openapi family, JSON. The name puts api before ai, unlike the
         * aiApi prefix used by the other openapi voice methods.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/voice/voice_synthesis")
        @RpcSync(sync = true)
        void apiAiVoiceSynthesisAsync(final ApiVoiceSynthesisRequest request, final RpcCallback<ApiVoiceSynthesisResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/voice/voice_synthesis")
        @RpcSync(sync = true)
        ApiVoiceSynthesisResponse apiAiVoiceSynthesisSync(final ApiVoiceSynthesisRequest request);

        /**
         * Chat completions on the openapi family, FORM, with Api-prefixed request and response
         * types.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/openapi/v1/chat/completions")
        @RpcSync(sync = true)
        void apiChatCompletionsAsync(final ApiChatCompletionsRequest request, final RpcCallback<ApiChatCompletionsResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/openapi/v1/chat/completions")
        @RpcSync(sync = true)
        ApiChatCompletionsResponse apiChatCompletionsSync(final ApiChatCompletionsRequest request);

        /**
         * Bot online information on the openapi agent group. The response type
         * GetBotOnlineInfoResponse has no Api prefix even though the request type does.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/openapi/v1/agent/get_bot_online_info")
        @RpcSync(sync = true)
        void apiGetBotOnlineInfoAsync(final ApiGetBotOnlineInfoRequest request, final RpcCallback<GetBotOnlineInfoResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/openapi/v1/agent/get_bot_online_info")
        @RpcSync(sync = true)
        GetBotOnlineInfoResponse apiGetBotOnlineInfoSync(final ApiGetBotOnlineInfoRequest request);

        /**
         * Order query on the openapi family with JSON. It differs from aiQueryOrder in route,
         * serialization and model types.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/pay/query_order")
        @RpcSync(sync = true)
        void apiQueryOrderAsync(final ApiQueryOrderRequest request, final RpcCallback<ApiQueryOrderResponse> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$POST /csj_ai/openapi/v1/pay/query_order")
        @RpcSync(sync = true)
        ApiQueryOrderResponse apiQueryOrderSync(final ApiQueryOrderRequest request);

        /**
         * Declared with GET under /csj_ai/ws on the openapi family. The parameter is named req and
         * typed SpApiDocTemplateReq, the same pair of model types used by all six ws routes, so
         * these declarations carry no route-specific request fields.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$GET /csj_ai/ws/openapi/v1/voice/asr")
        @RpcSync(sync = true)
        void apiVoiceAsrAsync(final SpApiDocTemplateReq req, final RpcCallback<SpApiDocTemplateResp> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$GET /csj_ai/ws/openapi/v1/voice/asr")
        @RpcSync(sync = true)
        SpApiDocTemplateResp apiVoiceAsrSync(final SpApiDocTemplateReq req);

        /**
         * Bidirectional voice stream path under ws on the openapi family. It uses FORM, whereas
         * the asr ws routes use JSON.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$GET /csj_ai/ws/openapi/v1/voice/voice_stream_bidirection")
        @RpcSync(sync = true)
        void apiVoiceStreamBidirectionAsync(final SpApiDocTemplateReq req, final RpcCallback<SpApiDocTemplateResp> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$GET /csj_ai/ws/openapi/v1/voice/voice_stream_bidirection")
        @RpcSync(sync = true)
        SpApiDocTemplateResp apiVoiceStreamBidirectionSync(final SpApiDocTemplateReq req);

        /**
         * Streaming synthesis path under ws on the openapi family, FORM, with the shared
         * SpApiDocTemplate types.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$GET /csj_ai/ws/openapi/v1/voice/voice_stream_synthesis")
        @RpcSync(sync = true)
        void apiVoiceStreamSynthesisAsync(final SpApiDocTemplateReq req, final RpcCallback<SpApiDocTemplateResp> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$GET /csj_ai/ws/openapi/v1/voice/voice_stream_synthesis")
        @RpcSync(sync = true)
        SpApiDocTemplateResp apiVoiceStreamSynthesisSync(final SpApiDocTemplateReq req);

        /**
         * Text-to-image on the openapi family, FORM. It mirrors aiCompletions under api/v1 but
         * takes ApiText2ImageRequest.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/openapi/v1/text2image/completions")
        @RpcSync(sync = true)
        void text2ImageCompletionsAsync(final ApiText2ImageRequest request, final RpcCallback<ApiText2ImageResponse> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$POST /csj_ai/openapi/v1/text2image/completions")
        @RpcSync(sync = true)
        ApiText2ImageResponse text2ImageCompletionsSync(final ApiText2ImageRequest request);

        /**
         * ASR path under ws in the api/v1 family, GET with JSON, the counterpart of apiVoiceAsr on
         * the openapi side.
         */
        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$GET /csj_ai/ws/api/v1/voice/asr")
        @RpcSync(sync = true)
        void voiceAsrAsync(final SpApiDocTemplateReq req, final RpcCallback<SpApiDocTemplateResp> response);

        @SerializedRpc(serializeType = SerializeType.JSON)
        @RpcOperation("$GET /csj_ai/ws/api/v1/voice/asr")
        @RpcSync(sync = true)
        SpApiDocTemplateResp voiceAsrSync(final SpApiDocTemplateReq req);

        /**
         * Bidirectional voice stream under ws in the api/v1 family, FORM, counterpart of
         * apiVoiceStreamBidirection.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$GET /csj_ai/ws/api/v1/voice/voice_stream_bidirection")
        @RpcSync(sync = true)
        void voiceStreamBidirectionAsync(final SpApiDocTemplateReq req, final RpcCallback<SpApiDocTemplateResp> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$GET /csj_ai/ws/api/v1/voice/voice_stream_bidirection")
        @RpcSync(sync = true)
        SpApiDocTemplateResp voiceStreamBidirectionSync(final SpApiDocTemplateReq req);

        /**
         * Streaming synthesis under ws in the api/v1 family, FORM, counterpart of
         * apiVoiceStreamSynthesis. Together with the five routes before it, this is the only route
         * set declared with GET.
         */
        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$GET /csj_ai/ws/api/v1/voice/voice_stream_synthesis")
        @RpcSync(sync = true)
        void voiceStreamSynthesisAsync(final SpApiDocTemplateReq req, final RpcCallback<SpApiDocTemplateResp> response);

        @SerializedRpc(serializeType = SerializeType.FORM)
        @RpcOperation("$GET /csj_ai/ws/api/v1/voice/voice_stream_synthesis")
        @RpcSync(sync = true)
        SpApiDocTemplateResp voiceStreamSynthesisSync(final SpApiDocTemplateReq req);
    }

    /** Obtains the RPC proxy implementing {@link AiApiServiceApi}. */
    private static AiApiServiceApi getApi() {
            // The factory is asked afresh on every wrapper call. This class keeps no field holding
            // the result, so whether a proxy is reused between calls depends on RpcProxyFactory.
            return RpcProxyFactory.create(AiApiServiceApi.class);
    }

    /**
     * Returns the interface type itself and never builds a proxy. This gives outside code the
     * Class object without exposing the private getApi.
     */
    public static Class<?> getApiClass() {
        return AiApiServiceApi.class;
    }

    /**
     * Each async wrapper returns void and hands the callback to the proxy unchanged. The result
     * can reach the caller only through that callback. A null request or callback is forwarded as
     * is, because no checks happen here.
     */
    public static void agentStreamChatAsync(final ApiCozeChatRequest request, final RpcCallback<CozeChatResponse> callback) {
        getApi().agentStreamChatAsync(request, callback);

    }

    /**
     * Each sync wrapper returns exactly what the proxy method returns, with no wrapping, retry or
     * conversion in this class.
     */
    public static CozeChatResponse agentStreamChatSync(final ApiCozeChatRequest request) {
        return getApi().agentStreamChatSync(request);
    }

    /**
     * The wrapper parameter is called callback while the interface names it response; both hold
     * the same RpcCallback object.
     */
    public static void aiActionReportAsync(final ActionReportRequest request, final RpcCallback<ActionReportResponse> callback) {
        getApi().aiActionReportAsync(request, callback);

    }

    /**
     * Returns the action report response produced by the proxy for the api/v1 user route.
     */
    public static ActionReportResponse aiActionReportSync(final ActionReportRequest request) {
        return getApi().aiActionReportSync(request);
    }

    /**
     * Forwards to the openapi ad word query, which is sent as JSON.
     */
    public static void aiApiAdQueryWordsAsync(final ApiAdQueryWordsRequest request, final RpcCallback<ApiAdQueryWordsResponse> callback) {
        getApi().aiApiAdQueryWordsAsync(request, callback);

    }

    /**
     * Blocking ad word query, returning the proxy's result directly.
     */
    public static ApiAdQueryWordsResponse aiApiAdQueryWordsSync(final ApiAdQueryWordsRequest request) {
        return getApi().aiApiAdQueryWordsSync(request);
    }

    /**
     * Openapi lyrics generation. Use aiGenLyricsAsync instead for the api/v1 route.
     */
    public static void aiApiGenLyricsAsync(final AiApiGenLyricsRequest request, final RpcCallback<AiApiGenLyricsResponse> callback) {
        getApi().aiApiGenLyricsAsync(request, callback);

    }

    /**
     * Blocking openapi lyrics generation.
     */
    public static AiApiGenLyricsResponse aiApiGenLyricsSync(final AiApiGenLyricsRequest request) {
        return getApi().aiApiGenLyricsSync(request);
    }

    /**
     * Openapi song generation with the callback passed through.
     */
    public static void aiApiGenSongAsync(final AiApiGenSongRequest request, final RpcCallback<AiApiGenSongResponse> callback) {
        getApi().aiApiGenSongAsync(request, callback);

    }

    /**
     * Blocking openapi song generation.
     */
    public static AiApiGenSongResponse aiApiGenSongSync(final AiApiGenSongRequest request) {
        return getApi().aiApiGenSongSync(request);
    }

    /**
     * Openapi song query; the song is identified by fields of AiApiQuerySongRequest, which this
     * wrapper does not inspect.
     */
    public static void aiApiQuerySongAsync(final AiApiQuerySongRequest request, final RpcCallback<AiApiQuerySongResponse> callback) {
        getApi().aiApiQuerySongAsync(request, callback);

    }

    /**
     * Blocking openapi song query.
     */
    public static AiApiQuerySongResponse aiApiQuerySongSync(final AiApiQuerySongRequest request) {
        return getApi().aiApiQuerySongSync(request);
    }

    /**
     * Openapi voice list query.
     */
    public static void aiApiQueryVoiceListAsync(final ApiQueryVoiceListRequest request, final RpcCallback<ApiQueryVoiceListResponse> callback) {
        getApi().aiApiQueryVoiceListAsync(request, callback);

    }

    /**
     * Blocking openapi voice list query.
     */
    public static ApiQueryVoiceListResponse aiApiQueryVoiceListSync(final ApiQueryVoiceListRequest request) {
        return getApi().aiApiQueryVoiceListSync(request);
    }

    /**
     * Openapi voice status query.
     */
    public static void aiApiVoiceStatusAsync(final ApiVoiceStatusRequest request, final RpcCallback<ApiVoiceStatusResponse> callback) {
        getApi().aiApiVoiceStatusAsync(request, callback);

    }

    /**
     * Blocking openapi voice status query.
     */
    public static ApiVoiceStatusResponse aiApiVoiceStatusSync(final ApiVoiceStatusRequest request) {
        return getApi().aiApiVoiceStatusSync(request);
    }

    /**
     * Openapi voice upload, JSON body.
     */
    public static void aiApiVoiceUploadAsync(final ApiVoiceUploadRequest request, final RpcCallback<ApiVoiceUploadResponse> callback) {
        getApi().aiApiVoiceUploadAsync(request, callback);

    }

    /**
     * Blocking openapi voice upload.
     */
    public static ApiVoiceUploadResponse aiApiVoiceUploadSync(final ApiVoiceUploadRequest request) {
        return getApi().aiApiVoiceUploadSync(request);
    }

    /**
     * Device binding through the api/v1 user route.
     */
    public static void aiBindDidAsync(final BindDidRequest request, final RpcCallback<BindDidResponse> callback) {
        getApi().aiBindDidAsync(request, callback);

    }

    /**
     * Blocking device binding.
     */
    public static BindDidResponse aiBindDidSync(final BindDidRequest request) {
        return getApi().aiBindDidSync(request);
    }

    /**
     * Agreement cancellation under pay.
     */
    public static void aiCancelAgreementAsync(final CancelAgreementRequest request, final RpcCallback<CancelAgreementResponse> callback) {
        getApi().aiCancelAgreementAsync(request, callback);

    }

    /**
     * Blocking agreement cancellation.
     */
    public static CancelAgreementResponse aiCancelAgreementSync(final CancelAgreementRequest request) {
        return getApi().aiCancelAgreementSync(request);
    }

    /**
     * Chat completions on api/v1; the openapi form is apiChatCompletionsAsync.
     */
    public static void aiChatCompletionsAsync(final AiChatCompletionsRequest request, final RpcCallback<AiChatCompletionsResponse> callback) {
        getApi().aiChatCompletionsAsync(request, callback);

    }

    /**
     * Blocking api/v1 chat completions.
     */
    public static AiChatCompletionsResponse aiChatCompletionsSync(final AiChatCompletionsRequest request) {
        return getApi().aiChatCompletionsSync(request);
    }

    /**
     * Text-to-image on api/v1 under the short name aiCompletions.
     */
    public static void aiCompletionsAsync(final Text2ImageRequest request, final RpcCallback<Text2ImageResponse> callback) {
        getApi().aiCompletionsAsync(request, callback);

    }

    /**
     * Blocking api/v1 text-to-image.
     */
    public static Text2ImageResponse aiCompletionsSync(final Text2ImageRequest request) {
        return getApi().aiCompletionsSync(request);
    }

    /**
     * Application config fetch.
     */
    public static void aiConfigAsync(final AiConfigRequest request, final RpcCallback<AiConfigResponse> callback) {
        getApi().aiConfigAsync(request, callback);

    }

    /**
     * Blocking config fetch.
     */
    public static AiConfigResponse aiConfigSync(final AiConfigRequest request) {
        return getApi().aiConfigSync(request);
    }

    /**
     * Order creation under pay.
     */
    public static void aiCreateOrderAsync(final CreateOrderRequest request, final RpcCallback<CreateOrderResponse> callback) {
        getApi().aiCreateOrderAsync(request, callback);

    }

    /**
     * Blocking order creation.
     */
    public static CreateOrderResponse aiCreateOrderSync(final CreateOrderRequest request) {
        return getApi().aiCreateOrderSync(request);
    }

    /**
     * Video task creation; follow-up calls use the query, cancel and list wrappers below.
     */
    public static void aiCreateVideoAsync(final AiCreateVideoRequest request, final RpcCallback<AiCreateVideoResponse> callback) {
        getApi().aiCreateVideoAsync(request, callback);

    }

    /**
     * Blocking video task creation.
     */
    public static AiCreateVideoResponse aiCreateVideoSync(final AiCreateVideoRequest request) {
        return getApi().aiCreateVideoSync(request);
    }

    /**
     * Face swap request.
     */
    public static void aiFaceSwapAsync(final AiFaceSwapRequest request, final RpcCallback<AiFaceSwapResponse> callback) {
        getApi().aiFaceSwapAsync(request, callback);

    }

    /**
     * Blocking face swap.
     */
    public static AiFaceSwapResponse aiFaceSwapSync(final AiFaceSwapRequest request) {
        return getApi().aiFaceSwapSync(request);
    }

    /**
     * Ad fetch; results share FetchAdResponse with the mock route.
     */
    public static void aiFetchAdsAsync(final FetchAdRequest request, final RpcCallback<FetchAdResponse> callback) {
        getApi().aiFetchAdsAsync(request, callback);

    }

    /**
     * Blocking ad fetch.
     */
    public static FetchAdResponse aiFetchAdsSync(final FetchAdRequest request) {
        return getApi().aiFetchAdsSync(request);
    }

    /**
     * Lyrics generation on api/v1.
     */
    public static void aiGenLyricsAsync(final AiGenLyricsRequest request, final RpcCallback<AiGenLyricsResponse> callback) {
        getApi().aiGenLyricsAsync(request, callback);

    }

    /**
     * Blocking api/v1 lyrics generation.
     */
    public static AiGenLyricsResponse aiGenLyricsSync(final AiGenLyricsRequest request) {
        return getApi().aiGenLyricsSync(request);
    }

    /**
     * Song generation on api/v1.
     */
    public static void aiGenSongAsync(final AiGenSongRequest request, final RpcCallback<AiGenSongResponse> callback) {
        getApi().aiGenSongAsync(request, callback);

    }

    /**
     * Blocking api/v1 song generation.
     */
    public static AiGenSongResponse aiGenSongSync(final AiGenSongRequest request) {
        return getApi().aiGenSongSync(request);
    }

    /**
     * Login through the api/v1 user route. Nothing returned here is stored by this class.
     */
    public static void aiLoginAsync(final LoginRequest request, final RpcCallback<LoginResponse> callback) {
        getApi().aiLoginAsync(request, callback);

    }

    /**
     * Blocking login. The caller receives the LoginResponse and must keep whatever it needs from
     * it.
     */
    public static LoginResponse aiLoginSync(final LoginRequest request) {
        return getApi().aiLoginSync(request);
    }

    /**
     * Membership rights lookup.
     */
    public static void aiMemberRightAsync(final MemberRightRequest request, final RpcCallback<MemberRightResponse> callback) {
        getApi().aiMemberRightAsync(request, callback);

    }

    /**
     * Blocking membership rights lookup.
     */
    public static MemberRightResponse aiMemberRightSync(final MemberRightRequest request) {
        return getApi().aiMemberRightSync(request);
    }

    /**
     * Mock ad route; its callback is typed for FetchAdResponse, not a mock-specific response.
     */
    public static void aiMockAsync(final AiMockRequest request, final RpcCallback<FetchAdResponse> callback) {
        getApi().aiMockAsync(request, callback);

    }

    /**
     * Blocking mock ad call, returning FetchAdResponse.
     */
    public static FetchAdResponse aiMockSync(final AiMockRequest request) {
        return getApi().aiMockSync(request);
    }

    /**
     * Order list under the user group.
     */
    public static void aiOrderListAsync(final OrderListRequest request, final RpcCallback<OrderListResponse> callback) {
        getApi().aiOrderListAsync(request, callback);

    }

    /**
     * Blocking order list.
     */
    public static OrderListResponse aiOrderListSync(final OrderListRequest request) {
        return getApi().aiOrderListSync(request);
    }

    /**
     * Combo query under pay.
     */
    public static void aiQueryComboAsync(final QueryComboRequest request, final RpcCallback<QueryComboResponse> callback) {
        getApi().aiQueryComboAsync(request, callback);

    }

    /**
     * Blocking combo query.
     */
    public static QueryComboResponse aiQueryComboSync(final QueryComboRequest request) {
        return getApi().aiQueryComboSync(request);
    }

    /**
     * Order query on api/v1 with FORM; apiQueryOrderAsync is the JSON openapi form.
     */
    public static void aiQueryOrderAsync(final QueryOrderRequest request, final RpcCallback<QueryOrderResponse> callback) {
        getApi().aiQueryOrderAsync(request, callback);

    }

    /**
     * Blocking api/v1 order query.
     */
    public static QueryOrderResponse aiQueryOrderSync(final QueryOrderRequest request) {
        return getApi().aiQueryOrderSync(request);
    }

    /**
     * Agreement state query.
     */
    public static void aiQueryProtocolAsync(final QueryProtocolRequest request, final RpcCallback<QueryProtocolResponse> callback) {
        getApi().aiQueryProtocolAsync(request, callback);

    }

    /**
     * Blocking agreement state query.
     */
    public static QueryProtocolResponse aiQueryProtocolSync(final QueryProtocolRequest request) {
        return getApi().aiQueryProtocolSync(request);
    }

    /**
     * Song query on api/v1.
     */
    public static void aiQuerySongAsync(final AiQuerySongRequest request, final RpcCallback<AiQuerySongResponse> callback) {
        getApi().aiQuerySongAsync(request, callback);

    }

    /**
     * Blocking api/v1 song query.
     */
    public static AiQuerySongResponse aiQuerySongSync(final AiQuerySongRequest request) {
        return getApi().aiQuerySongSync(request);
    }

    /**
     * Video task status query.
     */
    public static void aiQueryVideoTaskAsync(final AiQueryVideoTaskRequest request, final RpcCallback<AiQueryVideoTaskResponse> callback) {
        getApi().aiQueryVideoTaskAsync(request, callback);

    }

    /**
     * Blocking video task status query.
     */
    public static AiQueryVideoTaskResponse aiQueryVideoTaskSync(final AiQueryVideoTaskRequest request) {
        return getApi().aiQueryVideoTaskSync(request);
    }

    /**
     * Voice list query on api/v1.
     */
    public static void aiQueryVoiceListAsync(final QueryVoiceListRequest request, final RpcCallback<QueryVoiceListResponse> callback) {
        getApi().aiQueryVoiceListAsync(request, callback);

    }

    /**
     * Blocking api/v1 voice list query.
     */
    public static QueryVoiceListResponse aiQueryVoiceListSync(final QueryVoiceListRequest request) {
        return getApi().aiQueryVoiceListSync(request);
    }

    /**
     * Settings fetch on the settings route.
     */
    public static void aiSettingsAsync(final AiSettingsRequest request, final RpcCallback<AiSettingsResponse> callback) {
        getApi().aiSettingsAsync(request, callback);

    }

    /**
     * Blocking settings fetch.
     */
    public static AiSettingsResponse aiSettingsSync(final AiSettingsRequest request) {
        return getApi().aiSettingsSync(request);
    }

    /**
     * Settings fetch on the settings_v1 route, with the same model types as aiSettingsAsync.
     */
    public static void aiSettingsV1Async(final AiSettingsRequest request, final RpcCallback<AiSettingsResponse> callback) {
        getApi().aiSettingsV1Async(request, callback);

    }

    /**
     * Blocking settings_v1 fetch.
     */
    public static AiSettingsResponse aiSettingsV1Sync(final AiSettingsRequest request) {
        return getApi().aiSettingsV1Sync(request);
    }

    /**
     * Agreement signing.
     */
    public static void aiSignProtocolAsync(final SignProtocolRequest request, final RpcCallback<SignProtocolResponse> callback) {
        getApi().aiSignProtocolAsync(request, callback);

    }

    /**
     * Blocking agreement signing.
     */
    public static SignProtocolResponse aiSignProtocolSync(final SignProtocolRequest request) {
        return getApi().aiSignProtocolSync(request);
    }

    /**
     * Text-to-image style detail.
     */
    public static void aiStyleDetailAsync(final StyleDetailRequest request, final RpcCallback<StyleDetailResponse> callback) {
        getApi().aiStyleDetailAsync(request, callback);

    }

    /**
     * Blocking style detail.
     */
    public static StyleDetailResponse aiStyleDetailSync(final StyleDetailRequest request) {
        return getApi().aiStyleDetailSync(request);
    }

    /**
     * Text-to-image style list.
     */
    public static void aiStyleListAsync(final StyleListRequest request, final RpcCallback<StyleListResponse> callback) {
        getApi().aiStyleListAsync(request, callback);

    }

    /**
     * Blocking style list.
     */
    public static StyleListResponse aiStyleListSync(final StyleListRequest request) {
        return getApi().aiStyleListSync(request);
    }

    /**
     * Video task cancellation.
     */
    public static void aiVideoTaskCancelAsync(final AiVideoTaskCancelRequest request, final RpcCallback<AiVideoTaskCancelResponse> callback) {
        getApi().aiVideoTaskCancelAsync(request, callback);

    }

    /**
     * Blocking video task cancellation.
     */
    public static AiVideoTaskCancelResponse aiVideoTaskCancelSync(final AiVideoTaskCancelRequest request) {
        return getApi().aiVideoTaskCancelSync(request);
    }

    /**
     * Video task listing.
     */
    public static void aiVideoTaskListAsync(final AiVideoTaskListRequest request, final RpcCallback<AiVideoTaskListResponse> callback) {
        getApi().aiVideoTaskListAsync(request, callback);

    }

    /**
     * Blocking video task listing.
     */
    public static AiVideoTaskListResponse aiVideoTaskListSync(final AiVideoTaskListRequest request) {
        return getApi().aiVideoTaskListSync(request);
    }

    /**
     * Voice status on api/v1.
     */
    public static void aiVoiceStatusAsync(final VoiceStatusRequest request, final RpcCallback<VoiceStatusResponse> callback) {
        getApi().aiVoiceStatusAsync(request, callback);

    }

    /**
     * Blocking api/v1 voice status.
     */
    public static VoiceStatusResponse aiVoiceStatusSync(final VoiceStatusRequest request) {
        return getApi().aiVoiceStatusSync(request);
    }

    /**
     * Voice style list on api/v1, sent with FORM.
     */
    public static void aiVoiceStyleListAsync(final VoiceStyleListRequest request, final RpcCallback<VoiceStyleListResponse> callback) {
        getApi().aiVoiceStyleListAsync(request, callback);

    }

    /**
     * Blocking voice style list.
     */
    public static VoiceStyleListResponse aiVoiceStyleListSync(final VoiceStyleListRequest request) {
        return getApi().aiVoiceStyleListSync(request);
    }

    /**
     * Voice synthesis on api/v1 with FORM; apiAiVoiceSynthesisAsync is the JSON openapi form.
     */
    public static void aiVoiceSynthesisAsync(final VoiceSynthesisRequest request, final RpcCallback<VoiceSynthesisResponse> callback) {
        getApi().aiVoiceSynthesisAsync(request, callback);

    }

    /**
     * Blocking api/v1 voice synthesis.
     */
    public static VoiceSynthesisResponse aiVoiceSynthesisSync(final VoiceSynthesisRequest request) {
        return getApi().aiVoiceSynthesisSync(request);
    }

    /**
     * Voice upload on api/v1.
     */
    public static void aiVoiceUploadAsync(final VoiceUploadRequest request, final RpcCallback<VoiceUploadResponse> callback) {
        getApi().aiVoiceUploadAsync(request, callback);

    }

    /**
     * Blocking api/v1 voice upload.
     */
    public static VoiceUploadResponse aiVoiceUploadSync(final VoiceUploadRequest request) {
        return getApi().aiVoiceUploadSync(request);
    }

    /**
     * Openapi voice synthesis, JSON.
     */
    public static void apiAiVoiceSynthesisAsync(final ApiVoiceSynthesisRequest request, final RpcCallback<ApiVoiceSynthesisResponse> callback) {
        getApi().apiAiVoiceSynthesisAsync(request, callback);

    }

    /**
     * Blocking openapi voice synthesis.
     */
    public static ApiVoiceSynthesisResponse apiAiVoiceSynthesisSync(final ApiVoiceSynthesisRequest request) {
        return getApi().apiAiVoiceSynthesisSync(request);
    }

    /**
     * Openapi chat completions with Api-prefixed models.
     */
    public static void apiChatCompletionsAsync(final ApiChatCompletionsRequest request, final RpcCallback<ApiChatCompletionsResponse> callback) {
        getApi().apiChatCompletionsAsync(request, callback);

    }

    /**
     * Blocking openapi chat completions.
     */
    public static ApiChatCompletionsResponse apiChatCompletionsSync(final ApiChatCompletionsRequest request) {
        return getApi().apiChatCompletionsSync(request);
    }

    /**
     * Bot online information on the openapi agent group.
     */
    public static void apiGetBotOnlineInfoAsync(final ApiGetBotOnlineInfoRequest request, final RpcCallback<GetBotOnlineInfoResponse> callback) {
        getApi().apiGetBotOnlineInfoAsync(request, callback);

    }

    /**
     * Blocking bot online information query.
     */
    public static GetBotOnlineInfoResponse apiGetBotOnlineInfoSync(final ApiGetBotOnlineInfoRequest request) {
        return getApi().apiGetBotOnlineInfoSync(request);
    }

    /**
     * Openapi order query, JSON.
     */
    public static void apiQueryOrderAsync(final ApiQueryOrderRequest request, final RpcCallback<ApiQueryOrderResponse> callback) {
        getApi().apiQueryOrderAsync(request, callback);

    }

    /**
     * Blocking openapi order query.
     */
    public static ApiQueryOrderResponse apiQueryOrderSync(final ApiQueryOrderRequest request) {
        return getApi().apiQueryOrderSync(request);
    }

    /**
     * Openapi ASR ws route; like every ws wrapper it passes the shared SpApiDocTemplateReq type
     * through untouched.
     */
    public static void apiVoiceAsrAsync(final SpApiDocTemplateReq req, final RpcCallback<SpApiDocTemplateResp> callback) {
        getApi().apiVoiceAsrAsync(req, callback);

    }

    /**
     * Blocking openapi ASR call, returning SpApiDocTemplateResp.
     */
    public static SpApiDocTemplateResp apiVoiceAsrSync(final SpApiDocTemplateReq req) {
        return getApi().apiVoiceAsrSync(req);
    }

    /**
     * Openapi bidirectional voice stream route.
     */
    public static void apiVoiceStreamBidirectionAsync(final SpApiDocTemplateReq req, final RpcCallback<SpApiDocTemplateResp> callback) {
        getApi().apiVoiceStreamBidirectionAsync(req, callback);

    }

    /**
     * Blocking openapi bidirectional voice stream call.
     */
    public static SpApiDocTemplateResp apiVoiceStreamBidirectionSync(final SpApiDocTemplateReq req) {
        return getApi().apiVoiceStreamBidirectionSync(req);
    }

    /**
     * Openapi streaming synthesis route.
     */
    public static void apiVoiceStreamSynthesisAsync(final SpApiDocTemplateReq req, final RpcCallback<SpApiDocTemplateResp> callback) {
        getApi().apiVoiceStreamSynthesisAsync(req, callback);

    }

    /**
     * Blocking openapi streaming synthesis call.
     */
    public static SpApiDocTemplateResp apiVoiceStreamSynthesisSync(final SpApiDocTemplateReq req) {
        return getApi().apiVoiceStreamSynthesisSync(req);
    }

    /**
     * Openapi text-to-image, counterpart of aiCompletionsAsync.
     */
    public static void text2ImageCompletionsAsync(final ApiText2ImageRequest request, final RpcCallback<ApiText2ImageResponse> callback) {
        getApi().text2ImageCompletionsAsync(request, callback);

    }

    /**
     * Blocking openapi text-to-image.
     */
    public static ApiText2ImageResponse text2ImageCompletionsSync(final ApiText2ImageRequest request) {
        return getApi().text2ImageCompletionsSync(request);
    }

    /**
     * ASR ws route in the api/v1 family.
     */
    public static void voiceAsrAsync(final SpApiDocTemplateReq req, final RpcCallback<SpApiDocTemplateResp> callback) {
        getApi().voiceAsrAsync(req, callback);

    }

    /**
     * Blocking api/v1 ASR call.
     */
    public static SpApiDocTemplateResp voiceAsrSync(final SpApiDocTemplateReq req) {
        return getApi().voiceAsrSync(req);
    }

    /**
     * Bidirectional voice stream in the api/v1 family.
     */
    public static void voiceStreamBidirectionAsync(final SpApiDocTemplateReq req, final RpcCallback<SpApiDocTemplateResp> callback) {
        getApi().voiceStreamBidirectionAsync(req, callback);

    }

    /**
     * Blocking api/v1 bidirectional voice stream call.
     */
    public static SpApiDocTemplateResp voiceStreamBidirectionSync(final SpApiDocTemplateReq req) {
        return getApi().voiceStreamBidirectionSync(req);
    }

    /**
     * Streaming synthesis in the api/v1 family.
     */
    public static void voiceStreamSynthesisAsync(final SpApiDocTemplateReq req, final RpcCallback<SpApiDocTemplateResp> callback) {
        getApi().voiceStreamSynthesisAsync(req, callback);

    }

    /**
     * Blocking api/v1 streaming synthesis call, the last wrapper. Any new interface pair needs a
     * wrapper pair added in the same forwarding style.
     */
    public static SpApiDocTemplateResp voiceStreamSynthesisSync(final SpApiDocTemplateReq req) {
        return getApi().voiceStreamSynthesisSync(req);
    }
}
