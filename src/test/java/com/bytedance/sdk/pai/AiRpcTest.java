/*
 * Exercises the SDK's RPC layer against the local AI server: text to image, the style list and
 * detail, direct speech synthesis, and the retry rule of RpcRetryHandler. setUp starts the server
 * and initialises the SDK before each test. Results arrive through callbacks, so each test stores
 * them in an AtomicReference and await pumps the main looper until one appears. into builds a
 * callback that keeps successes only. callsUntilDone drives RpcRetryHandler with a fake request
 * that answers at once and counts its calls.
 */
package com.bytedance.sdk.pai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Pair;

import com.alralin.sdk.ai_common.api.AISdkManager;
import com.alralin.sdk.ai_common.api.model.audio.AIAudioEncoding;
import com.bytedance.sdk.pai.interfaces.IPAITTSCompletionsListener;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.WSEndStatus;
import com.bytedance.sdk.pai.model.tts.DirectIOTTSConfig;
import com.bytedance.sdk.pai.model.tts.DirectIOTTSConnection;
import com.bytedance.sdk.pai.model.tts.PAITTSMessage;
import com.bytedance.sdk.pai.model.tts.PAITTSSpeechEvent;
import com.bytedance.sdk.pai.model.tts.PAITTSSpeechModel;
import com.bytedance.rpc.RpcException;
import com.bytedance.rpc.callback.RpcCallback;
import com.bytedance.sdk.pai.idl.model.StyleDetailRequest;
import com.bytedance.sdk.pai.idl.model.StyleDetailResponse;
import com.bytedance.sdk.pai.idl.model.StyleListData;
import com.bytedance.sdk.pai.idl.model.StyleListRequest;
import com.bytedance.sdk.pai.idl.model.StyleListResponse;
import com.bytedance.sdk.pai.idl.model.Text2ImageRequest;
import com.bytedance.sdk.pai.idl.model.Text2ImageResponse;
import com.bytedance.sdk.pai.idl.net.RpcRetryHandler;
import com.bytedance.sdk.pai.idl.rpc.AiApiService;
import com.bytedance.sdk.pai.model.RetryCfg;
import com.bytedance.sdk.pai.model.RetryConfig;
import com.bytedance.sdk.pai.proguard.settings.SdkSettings;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.PaiNetConfig;

/** The AI SDK's RPC layer (AiApiService over the RPC proxy) against the local AI server. */
@RunWith(RobolectricTestRunner.class)
public class AiRpcTest {

    @Before
    public void setUp() {
        LocalServer.start();
        AISdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new PaiNetConfig());
    }

    /** Waits for a result delivered on the main thread. */
    static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        // Up to 200 passes of 50 ms, about 10 seconds. Each pass first runs the queued main-thread
        // tasks, since the result would never be delivered otherwise. The method returns null on a
        // timeout.
        for (int i = 0; i < 200 && ref.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return ref.get();
    }

    @Test
    public void textToImageReturnsImageOfAskedSize() throws Exception {
        Text2ImageRequest request = new Text2ImageRequest();
        request.prompt = "a red fox";
        request.width = 40L;
        request.height = 24L;
        // Typed as Object so that either a response or an RpcException fits. The assertTrue
        // message then prints whichever arrived.
        final AtomicReference<Object> result = new AtomicReference<>();
        AiApiService.aiCompletionsAsync(request, new RpcCallback<Text2ImageResponse>() {
            @Override
            public void onSuccess(Text2ImageResponse r) {
                result.set(r);
            }

            @Override
            public void onFailure(RpcException e) {
                result.set(e);
            }
        });
        Object r = await(result);
        assertTrue(String.valueOf(r), r instanceof Text2ImageResponse);
        Text2ImageResponse response = (Text2ImageResponse) r;
        assertEquals(0, response.ret);
        // The image comes back as Base64 PNG text in the first entry of binaryDataBase64. Decoding
        // it with BitmapFactory proves it is a real image, and its size must be the asked 40 × 24.
        byte[] png = Base64.decode(response.data.binaryDataBase64.get(0), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertNotNull(bitmap);
        assertEquals(40, bitmap.getWidth());
        assertEquals(24, bitmap.getHeight());
    }

    @Test
    public void textToImageWithoutPromptIsAServerError() throws Exception {
        final AtomicReference<Text2ImageResponse> result = new AtomicReference<>();
        // A request without a prompt still arrives as a success carrying ret 4001. That is why
        // only onSuccess fills the reference.
        AiApiService.aiCompletionsAsync(new Text2ImageRequest(), new RpcCallback<Text2ImageResponse>() {
            @Override
            public void onSuccess(Text2ImageResponse r) {
                result.set(r);
            }

            @Override
            public void onFailure(RpcException e) {
            }
        });
        assertEquals(4001, await(result).ret);
    }

    /**
     * Failures are dropped, so after one the reference stays null. await then returns null and the
     * caller's field access throws a NullPointerException rather than the test passing.
     */
    static <T> RpcCallback<T> into(final AtomicReference<T> ref) {
        return new RpcCallback<T>() {
            @Override
            public void onSuccess(T r) {
                ref.set(r);
            }

            @Override
            public void onFailure(RpcException e) {
            }
        };
    }

    /** Text to image with styles: the style list comes by pages, a listed style gives its details and an image. */
    @Test
    public void listedStyleGivesItsDetailsAndAnImage() throws Exception {
        StyleListRequest list = new StyleListRequest();
        // Page 1 with page size 2 must return exactly two styles with hasMore set, so the server
        // must hold more than two styles.
        list.page = 1L;
        list.pageSize = 2L;
        AtomicReference<StyleListResponse> page = new AtomicReference<>();
        AiApiService.aiStyleListAsync(list, into(page));
        StyleListData styles = await(page).data;
        assertEquals(2, styles.styleList.size());
        assertTrue(styles.hasMore);

        StyleDetailRequest detail = new StyleDetailRequest();
        // The second listed style is used, so the detail lookup depends on the paged result rather
        // than on the first entry only.
        detail.style = styles.styleList.get(1).style;
        AtomicReference<StyleDetailResponse> style = new AtomicReference<>();
        AiApiService.aiStyleDetailAsync(detail, into(style));
        assertEquals(detail.style, await(style).data.style);
        // A known style's detail must echo the asked name and carry exactly one demo URL.
        assertEquals(1, style.get().data.demoUrl.size());

        Text2ImageRequest request = new Text2ImageRequest();
        request.prompt = "a lighthouse";
        // reqKey takes the style name from the detail reply, which ties the image request to that
        // style.
        request.reqKey = style.get().data.style;
        AtomicReference<Text2ImageResponse> image = new AtomicReference<>();
        AiApiService.aiCompletionsAsync(request, into(image));
        assertEquals(0, await(image).ret);
        assertEquals(1, image.get().data.binaryDataBase64.size());

        // Reusing the request with an unknown name must give ret 4004 as a normal reply, not as a
        // failure.
        detail.style = "no such style";
        AtomicReference<StyleDetailResponse> unknown = new AtomicReference<>();
        AiApiService.aiStyleDetailAsync(detail, into(unknown));
        assertEquals(4004, await(unknown).ret);
    }

    /** Direct text to speech: the reply's audio is made from the text (start, message, end in order). */
    @Test
    public void speechSynthesisGivesAudioForTheText() throws Exception {
        final List<String> events = new ArrayList<>();
        final AtomicReference<String> done = new AtomicReference<>();
        DirectIOTTSConfig config = new DirectIOTTSConfig.Builder().voiceType("female_1")
                .encoding(AIAudioEncoding.PCM).autoPlay(false).build();
        DirectIOTTSConnection connection = new DirectIOTTSConnection(new PAIUnlockModel.Builder("free").build(), config,
                new IPAITTSCompletionsListener() {
                    @Override
                    public void onStart(PAIOthers others) {
                        events.add("start");
                    }

                    @Override
                    public void onMessage(PAITTSSpeechEvent event, PAITTSSpeechModel model) {
                        events.add("audio " + Base64.decode(model.getSpeechData(), Base64.DEFAULT).length + " " + model.getSpeechDuration());
                    }

                    @Override
                    public void onEnd(WSEndStatus status) {
                        events.add("end");
                        done.set("end");
                    }

                    @Override
                    public void onError(PAIError error) {
                        done.set("error " + error);
                    }
                });
        // sendTTSMessage returns before any callback. await then waits for onEnd or onError, and
        // only "end" passes the check.
        connection.sendTTSMessage(new PAITTSMessage.Builder().message("hello").build());
        assertEquals("end", await(done));
        // 5 characters, 0.1 s of 16 kHz 16-bit audio each
        assertEquals(Arrays.asList("start", "audio 16000 500", "end"), events);
        // Once the speech has ended, the connection reports itself as no longer valid.
        assertFalse(connection.isValid());
    }

    /** A result code is retried only when listed (code and sub code), up to maxRetryCount. */
    @Test
    public void retryFollowsRetryCfg() {
        // Only code 5001 and sub code busy are listed here. callsUntilDone allows maxRetryCount 2,
        // so a retried answer runs 1 + 2 = 3 times.
        SdkSettings.getInstance().setConfig(new SdkSettings.Config(new RetryCfg(Collections.emptyMap(),
                Collections.singletonList("5001"), Collections.singletonList("busy"), Collections.emptyList(), Collections.emptyMap())));
        // Worked cases: 5001 with busy matches both lists and runs 3 times. 5001 with other, and
        // 4001 with busy, each match one list only and run once. -1 with an empty sub code is also
        // run 3 times.
        assertEquals(3, callsUntilDone(5001L, "busy"));
        assertEquals(1, callsUntilDone(5001L, "other"));
        assertEquals(1, callsUntilDone(4001L, "busy"));
        assertEquals(3, callsUntilDone(-1L, ""));
    }

    private static int callsUntilDone(final long code, final String subRet) {
        final AtomicInteger calls = new AtomicInteger();
        final AtomicReference<Long> delivered = new AtomicReference<>();
        // The fake request counts each call and answers synchronously with the fixed code. This
        // lets delivered be set before go returns, which the assertion below relies on.
        new RpcRetryHandler.Build<String, Long>((req, cb) -> {
            calls.incrementAndGet();
            cb.onSuccess(code);
        }).request("r").codeCallback(c -> new Pair<>(c, subRet))
                .retryConfig(new RetryConfig.Builder().maxRetryCount(2).timeout(60_000L).build())
                .rpcCallback(new RpcCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        delivered.set(result);
                    }

                    @Override
                    public void onFailure(RpcException e) {
                    }
                }).url("/csj_ai/api/v1/chat/completions").build().go();
        // However many retries ran, the last answer must still reach the caller's onSuccess.
        assertEquals(Long.valueOf(code), delivered.get());
        return calls.get();
    }
}
