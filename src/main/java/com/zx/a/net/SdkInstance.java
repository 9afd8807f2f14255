package com.zx.a.net;

import android.content.Context;

import com.zx.sdk.api.SAIDCallback;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** The SDK behind SaidClient: starts the session and asks the SDK server for the SAID of this device. */
public class SdkInstance {
    public static final String SAID_PATH = "/said";

    public static class Holder {
        public static final SdkInstance INSTANCE = new SdkInstance();
    }

    public static SdkCore getDeviceId() {
        return SdkCore.Holder.INSTANCE;
    }

    public void start() {
        InitState state = InitState.Holder.INSTANCE;
        if (!state.started.getAndSet(true)) {
            ThreadPoolManager.SingletonHolder.INSTANCE.workerExecutor.execute(new SessionStarter(state));
        }
    }

    /** Asks again for the SAID, with the device's OAID where its maker's ID service answers. */
    public void update(Context context) throws Exception {
        IdentifierHelper.IdSource source = IdentifierHelper.source;
        String oaid = source != null && source.isSupported(context) ? source.getId(context) : "";
        requestSaid("", oaid, "", "", "", AppConfig.buildTag, null);
    }

    /** Sends the device identifiers to the SDK server; the SAID it answers is stored and its change told to the listeners. */
    public void requestSaid(String imei, String oaid, String udid, String vaid, String aaid, String appId, SAIDCallback callback) throws Exception {
        JSONObject ids = BaseApi.getBaseParams();
        ids.put("imei", imei).put("oaid", oaid).put("udid", udid).put("vaid", vaid).put("aaid", aaid).put("appId", appId);
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder().setUrl(AppConfig.serverUrl("") + SAID_PATH);
        builder.method = "POST";
        builder.headers.putAll(ReportUtils.buildParams(BaseApi.payload()));
        builder.headers.put("Content-Type", "application/json; charset=utf-8");
        builder.body = RequestBody2.create((MediaType2) null, ids.toString().getBytes(StandardCharsets.UTF_8));
        Response2 response = new RealCall(ReportUtils.httpClient, new HttpRequest(builder)).execute();
        String body = response.body.string();
        if (response.code != 200) {
            throw new IOException("SAID request failed: " + response.code + " " + body);
        }
        String said = new JSONObject(body).getString("said");
        SdkCore core = getDeviceId();
        String old = core.said;
        AppHolder.InstanceHolder.instance.store.saveEntry(EntryStore.KEY_SAID, said, true);
        core.said = said;
        if (!said.equals(old)) {
            core.idChangeHandler.handle(JsonHelper.toJsonString(0, said));
        }
        if (callback != null) {
            callback.onSuccess(said);
        }
    }
}
