/*
 * Handles callbacks from the WeChat Open SDK and, for a successful login authorization, turns the
 * returned code into a user profile through two background HTTP requests. onCreate and onNewIntent
 * pass the launching intent to the SDK, which reports back through onReq or onResp. For an auth
 * response, onResp either reports the failure straight to the PermissionResultCallback2 service or
 * starts a FetchTask, whose reply reaches MessageHandler as message 1. Message 1 parses the token
 * JSON into a Document and, when its count is zero, starts a second fetch that returns as message
 * 4, which attaches Document.Details and reports the result. Message 11 carries the resolved login
 * source into the handler's lastFrom, which messages 1 and 4 use when they report. Most methods
 * time themselves and pass the elapsed milliseconds to TimingLogger only above a fixed threshold.
 */
package com.app.sdk.major.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInitializer;
import unnamed.AppSettings;
import unnamed.AppUtils2;
import unnamed.Document;
import unnamed.PermissionResultCallback2;
import unnamed.ServiceLocator;
import unnamed.StringDecoder2;
import unnamed.TimingLogger;
import unnamed.WxLoginPayHandler;

public class WXEntryActivity
extends Activity
implements IWXAPIEventHandler {
    /**
     * Static tag read only through getLogTag; its value comes from StringDecoder2 and is fixed
     * once the class loads.
     */
    public static String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Created in onCreate with the configured app id; onNewIntent uses it and relies on onCreate
     * having already run, as the activity lifecycle ensures.
     */
    public IWXAPI wxApi;
    /**
     * Created on the main thread in onCreate, so a Handler built there handles messages on the
     * main looper, even when a FetchTask thread posts them.
     */
    public MessageHandler messageHandler;
    /**
     * Login source for the current response, copied from tempFrom in onResp and resolved by
     * sendFromMessage; a non-auth response resets it to 0.
     */
    public int pendingFrom;
    /**
     * Static hand-off value read and cleared in onResp; zero means no new source, which leaves
     * pendingFrom as it was.
     */
    public static int tempFrom = 0;

    /**
     * Builds a key and value line for every entry of the bundle; requireNonNull fails fast on a
     * null activity, and a null bundle throws at keySet.
     */
    public static void logBundle(WXEntryActivity wXEntryActivity, Bundle bundle) {
        long l = System.currentTimeMillis();
        Objects.requireNonNull(wXEntryActivity);
        long l2 = System.currentTimeMillis();
        for (String string : bundle.keySet()) {
            StringBuilder stringBuilder = TimingLogger.newBuilder(new byte[]{}, new byte[]{});
            TimingLogger.appendDecodedAndString(new byte[]{}, new byte[]{}, stringBuilder, string);
            stringBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(bundle.get(string)).toString();
        }
        long l3 = System.currentTimeMillis() - l2;
        // The elapsed time goes to TimingLogger only past this fixed threshold; the same check
        // follows every timed block below.
        if (l3 > 1765441371403L) {
            TimingLogger.log(l3, "", System.out);
        }
        long l4 = System.currentTimeMillis() - l;
        if (l4 > 1765441371403L) {
            TimingLogger.log(l4, "", System.out);
        }
    }

    public static String getLogTag() {
        long l = System.currentTimeMillis();
        String string = logTag;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765441371403L) {
            TimingLogger.log(l2, "", System.out);
        }
        return string;
    }

    @Override
    public void onCreate(Bundle bundle) {
        long l = System.currentTimeMillis();
        super.onCreate(bundle);
        // The activity registers itself as the event handler, so the SDK reports the intent's
        // content through onReq or onResp.
        this.wxApi = WXAPIFactory.createWXAPI(this, AppInitializer.getConfig().getAppId(), false);
        this.messageHandler = new MessageHandler(this);
        // Any exception while the SDK reads the intent is printed and swallowed, so a malformed
        // intent does not crash onCreate.
        try {
            Intent intent = this.getIntent();
            this.wxApi.handleIntent(intent, this);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765441371403L) {
            TimingLogger.log(l2, "", System.out);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The push auto-tracking helper sees the new intent before any other handling.
        PushAutoTrackHelper.onNewIntent(this, intent);
        long l = System.currentTimeMillis();
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // created the activity.
        this.setIntent(intent);
        this.wxApi.handleIntent(intent, this);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765441371403L) {
            TimingLogger.log(l2, "", System.out);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        long l = System.currentTimeMillis();
        // Only types 4 and 3 get special handling; every type, known or not, reaches the finish
        // call after the switch.
        int n = baseReq.getType();
        switch (n) {
            case 4: {
                ShowMessageFromWX.Req req = (ShowMessageFromWX.Req)baseReq;
                long l3 = System.currentTimeMillis();
                WXMediaMessage wXMediaMessage = req.message;
                // The cast assumes the message carries a WXAppExtendObject; any other media object
                // throws ClassCastException out of onReq.
                WXAppExtendObject wXAppExtendObject = (WXAppExtendObject)wXMediaMessage.mediaObject;
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(wXMediaMessage.description).append("\n");
                stringBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(wXAppExtendObject.extInfo).append("\n");
                stringBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(wXAppExtendObject.filePath);
                long l4 = System.currentTimeMillis() - l3;
                if (l4 > 1765441371403L) {
                    TimingLogger.log(l4, "", System.out);
                }
                break;
            }
            case 3: {
                long l5 = System.currentTimeMillis();
                // Relaunches the host app by its own package name, then finishes this activity,
                // which has no screen of its own.
                AppUtils2.launchApp(this.getApplicationContext(), this.getPackageName());
                this.finish();
                long l6 = System.currentTimeMillis() - l5;
                if (l6 > 1765441371403L) {
                    TimingLogger.log(l6, "", System.out);
                }
                break;
            }
        }
        this.finish();
        long l7 = System.currentTimeMillis() - l;
        if (l7 > 1765441371403L) {
            TimingLogger.log(l7, "", System.out);
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String string;
        long l = System.currentTimeMillis();
        // Maps the SDK error code to a message string: 0 is success, -2 user cancel, -4 auth
        // denied and -5 unsupported, as in the SDK's BaseResp.ErrCode; any other code takes the
        // default.
        int n = baseResp.errCode;
        switch (n) {
            case 0: {
                string = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            }
            case -2: {
                string = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            }
            case -4: {
                string = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            }
            case -5: {
                string = StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            }
            default: {
                string = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Type 1 is the SendAuth response, which matches the cast on the next line.
        if (baseResp.getType() == 1) {
            SendAuth.Resp resp = (SendAuth.Resp)baseResp;
            String string2 = resp.code;
            // A non-zero tempFrom replaces pendingFrom; tempFrom is then cleared so a later
            // response cannot reuse it.
            int n3 = tempFrom;
            if (n3 != 0) {
                this.pendingFrom = n3;
            }
            tempFrom = 0;
            // Failure path, taken for an empty code or a non-zero errCode: the Document carries
            // errCode as its count and the mapped message as its title. Here sendFromMessage runs
            // once for the report and again after the branch, so message 11 is posted twice.
            if (TextUtils.isEmpty(string2) || baseResp.errCode != 0) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                Document document = new Document();
                document.setCount(baseResp.errCode);
                document.setTitle(string);
                int n2 = this.sendFromMessage();
                ServiceLocator.get(PermissionResultCallback2.class).onRequestResult(n2, document);
            } else {
                // Success path: the URL template is filled with app id, app secret and code, in
                // that order, and fetched as type 1, so the JSON reply comes back to the handler
                // as message 1.
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                MessageHandler messageHandler = this.messageHandler;
                String string3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                Object[] objectArray = new Object[3];
                objectArray[0] = AppInitializer.getConfig().getAppId();
                AppSettings appSettings = AppInitializer.getConfig();
                Objects.requireNonNull(appSettings);
                long l2 = System.currentTimeMillis();
                String string4 = appSettings.appSecret;
                long l3 = System.currentTimeMillis() - l2;
                if (l3 > 1765441377791L) {
                    TimingLogger.log(l3, "", System.out);
                }
                objectArray[1] = string4;
                objectArray[2] = string2;
                WXEntryActivity.sendWxAPI(messageHandler, String.format(string3, objectArray), 1);
            }
        } else {
            // Non-auth responses clear the source, so sendFromMessage resolves source 0 for them.
            this.pendingFrom = 0;
        }
        // Every response, success or failure, also goes to onWechatResponse with the raw BaseResp.
        // The activity then finishes while any started FetchTask keeps running; the handler holds
        // the activity only weakly, so it can still be collected.
        n = this.sendFromMessage();
        ServiceLocator.get(PermissionResultCallback2.class).onWechatResponse(n, baseResp);
        this.finish();
        long l4 = System.currentTimeMillis() - l;
        if (l4 > 1765441371403L) {
            TimingLogger.log(l4, "", System.out);
        }
    }

    // Resolves the pending source and posts it to the handler as message 11.
    public final int sendFromMessage() {
        long l = System.currentTimeMillis();
        // The resolved value is also returned, so callers can use it right away instead of waiting
        // for message 11.
        int n = WxLoginPayHandler.resolveFromType(this.pendingFrom);
        Message message = Message.obtain();
        message.what = 11;
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), n);
        message.setData(bundle);
        // Needs messageHandler from onCreate; posting message 11 here sets lastFrom for the
        // handler's later reports.
        this.messageHandler.sendMessage(message);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765441371403L) {
            TimingLogger.log(l2, "", System.out);
        }
        return n;
    }

    /**
     * Starts a new thread for each call; the reply comes back to the given handler with what equal
     * to n.
     */
    public static void sendWxAPI(Handler handler, String string, int n) {
        long l = System.currentTimeMillis();
        FetchTask fetchTask = new FetchTask(handler, string, n);
        fetchTask.start();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765441371403L) {
            TimingLogger.log(l2, "", System.out);
        }
    }

    // Returns the first candidate charset that round-trips the string unchanged, or an empty string.
    public static String detectEncoding(String string) {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis();
        String[] stringArray = new String[]{StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})};
        try {
            for (String string4 : stringArray) {
                try {
                    // getBytes throws for a charset name the runtime does not know; the inner
                    // catch skips that candidate and tries the next. A plain ASCII string
                    // round-trips under any ASCII-compatible candidate, so the first such
                    // candidate in the list is returned.
                    if (string.equals(new String(string.getBytes(string4), string4))) {
                        return string4;
                    }
                }
                catch (Exception exception) {
                }
            }
            return "";
        }
        finally {
            // The finally block logs the timing on both the matching and the empty-string return.
            long l3 = System.currentTimeMillis() - l2;
            if (l3 > 1765441371403L) {
                TimingLogger.log(l3, "", System.out);
            }
            long l4 = System.currentTimeMillis() - l;
            if (l4 > 1765441371403L) {
                TimingLogger.log(l4, "", System.out);
            }
        }
    }

    /**
     * One-shot worker thread that runs a single GET and posts its result to handler with what set
     * to requestType.
     */
    public static class FetchTask
    extends Thread {
        public Handler handler;
        public String url;
        public int requestType;

        public FetchTask(Handler handler, String string, int n) {
            this.handler = handler;
            this.url = string;
            this.requestType = n;
        }

        /**
         * Reads the whole response body into memory, or returns null for any status of 300 or
         * more, including redirects.
         */
        public static byte[] fetchBytes(String string) throws Exception {
            long l = System.currentTimeMillis();
            URL uRL = new URL(string);
            HttpURLConnection httpURLConnection = (HttpURLConnection)uRL.openConnection();
            if (httpURLConnection == null) {
                WXEntryActivity.getLogTag();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            if (httpURLConnection.getResponseCode() >= 300) {
                httpURLConnection.disconnect();
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1765441371402L) {
                    TimingLogger.log(l2, "", System.out);
                }
                return null;
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            long l3 = System.currentTimeMillis();
            byte[] byArray = new byte[1024];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int n = 0;
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte body arrives as 1024,
            // 1024 and 452 bytes.
            while ((n = inputStream.read(byArray)) != -1) {
                byteArrayOutputStream.write(byArray, 0, n);
            }
            byArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            inputStream.close();
            long l4 = System.currentTimeMillis() - l3;
            if (l4 > 1765441371402L) {
                TimingLogger.log(l4, "", System.out);
            }
            httpURLConnection.disconnect();
            long l5 = System.currentTimeMillis() - l;
            if (l5 > 1765441371402L) {
                TimingLogger.log(l5, "", System.out);
            }
            return byArray;
        }

        @Override
        public void run() {
            long l = System.currentTimeMillis();
            try {
                switch (this.requestType) {
                    case 5: {
                        // Type 5 posts the raw bytes, which are null when fetchBytes refused the
                        // status.
                        byte[] byArray = FetchTask.fetchBytes(this.url);
                        Message message = Message.obtain();
                        message.what = this.requestType;
                        Bundle bundle = new Bundle();
                        bundle.putByteArray(StringDecoder2.decode(new byte[]{}, new byte[]{}), byArray);
                        message.setData(bundle);
                        this.handler.sendMessage(message);
                        break;
                    }
                    default: {
                        // Other types need an HTTPS URL; a plain http URL fails the cast, and the
                        // exception is dropped by the catch below.
                        HttpsURLConnection httpsURLConnection = (HttpsURLConnection)new URL(this.url).openConnection();
                        httpsURLConnection.setAllowUserInteraction(false);
                        httpsURLConnection.setInstanceFollowRedirects(true);
                        httpsURLConnection.setRequestMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        httpsURLConnection.connect();
                        int n = httpsURLConnection.getResponseCode();
                        // Only status 200 posts a message; any other status, or any exception,
                        // posts nothing, so the handler's chain stops at this step and no result
                        // is reported for it.
                        if (n == 200) {
                            InputStream inputStream = httpsURLConnection.getInputStream();
                            // readLine strips line endings and each line gets a newline back, so
                            // the posted text always ends with one; the reader's buffer is 8
                            // characters.
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder2.decode(new byte[]{}, new byte[]{})), 8);
                            StringBuilder stringBuilder = new StringBuilder();
                            String string = "";
                            while ((string = bufferedReader.readLine()) != null) {
                                stringBuilder.append(string).append("\n");
                            }
                            inputStream.close();
                            String string2 = stringBuilder.toString();
                            WXEntryActivity.getLogTag();
                            Message message = Message.obtain();
                            message.what = this.requestType;
                            Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), string2);
                            message.setData(bundle);
                            this.handler.sendMessage(message);
                        }
                    }
                }
            }
            catch (Exception exception) {
            }
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1765441371402L) {
                TimingLogger.log(l2, "", System.out);
            }
        }
    }

    /**
     * Main-thread handler for message 1 (token reply), 4 (profile reply) and 11 (login source). It
     * keeps a weak reference so that, after onResp finishes the activity, the activity can still
     * be collected while fetch threads post here.
     */
    public static class MessageHandler
    extends Handler {
        /**
         * Built by message 1 and completed by message 4; in this code message 4 is only requested
         * from message 1, after this field is set.
         */
        public Document response;
        /**
         * Resolved login source from the latest message 11, used by every result report in this
         * handler.
         */
        public int lastFrom;
        public final WeakReference<WXEntryActivity> activityRef;

        public MessageHandler(WXEntryActivity wXEntryActivity) {
            this.activityRef = new WeakReference<WXEntryActivity>(wXEntryActivity);
        }

        @Override
        public void handleMessage(Message message) {
            long l = System.currentTimeMillis();
            int what = message.what;
            WXEntryActivity.getLogTag();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            Bundle bundle = message.getData();
            switch (what) {
                case 1: {
                    WXEntryActivity.getLogTag();
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // The bundle is logged only while the activity is still reachable; the rest of
                    // the handling does not need the activity.
                    if (this.activityRef.get() != null) {
                        WXEntryActivity.logBundle(this.activityRef.get(), bundle);
                    }
                    try {
                        // A reply that is not valid JSON throws JSONException, which is swallowed,
                        // so nothing is reported for it.
                        JSONObject jSONObject = new JSONObject(bundle.getString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                        WXEntryActivity.getLogTag();
                        String logLine = StringDecoder2.decode(new byte[]{}, new byte[]{}) + jSONObject;
                        // The count defaults to 0 when the key is absent, and so does the code
                        // handled below; the value read into n2 defaults to 7200.
                        int n = jSONObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
                        String string2 = jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        String string3 = jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        String string4 = jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        String string5 = jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        String string6 = jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        String string7 = jSONObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        int n2 = jSONObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 7200);
                        WXEntryActivity.getLogTag();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        this.response = new Document();
                        this.response.setCount(n);
                        this.response.setTitle(string2);
                        this.response.setCode(string3);
                        this.response.setLabel(string4);
                        this.response.setSubtitle(string5);
                        this.response.setPath(string6);
                        this.response.setYear(n2);
                        this.response.setAuthor(string7);
                        // A zero count starts the profile fetch, with the URL template filled from
                        // the label and then the code field, and reports later from message 4. A
                        // non-zero count reports the Document at once.
                        if (n == 0) {
                            String string8 = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), string4, string3);
                            WXEntryActivity.sendWxAPI(this, string8, 4);
                        } else {
                            int mode = WxLoginPayHandler.resolveFromType(this.lastFrom);
                            ServiceLocator.get(PermissionResultCallback2.class).onRequestResult(mode, this.response);
                        }
                    }
                    catch (JSONException jSONException) {
                    }
                    break;
                }
                case 11: {
                    try {
                        // getInt gives 0 when the key is missing, which resolveFromType then
                        // resolves like source 0.
                        this.lastFrom = bundle.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    catch (Exception exception) {
                    }
                    break;
                }
                case 4: {
                    try {
                        String string = bundle.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // An empty or missing reply skips the details, but the Document is still
                        // reported below.
                        if (!TextUtils.isEmpty(string)) {
                            JSONObject jSONObject = new JSONObject(string);
                            String string9 = jSONObject.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            String string11 = WXEntryActivity.detectEncoding(jSONObject.getString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                            // The name field is encoded with the charset detectEncoding found and
                            // its bytes decoded with a second charset, which reinterprets the text
                            // under that second charset.
                            String name = new String(jSONObject.getString(StringDecoder2.decode(new byte[]{}, new byte[]{})).getBytes(string11), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            int n = jSONObject.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            String tag = jSONObject.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            // The note is the value of one JSON field with a fixed decoded prefix.
                            String note = StringDecoder2.decode(new byte[]{}, new byte[]{}) + jSONObject.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            String summary = jSONObject.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            String path = jSONObject.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            Document.Details details = new Document.Details();
                            details.setNote(note);
                            details.setSummary(summary);
                            details.setName(name);
                            details.setTag(tag);
                            details.setRevision(n);
                            details.setReference(string9);
                            details.setPath(path);
                            // Attaches the details to the Document that message 1 built, so the
                            // report below carries the token fields and the profile fields
                            // together.
                            this.response.setDetails(details);
                        }
                    }
                    catch (JSONException | UnsupportedEncodingException exception) {
                    }
                    catch (Throwable throwable) {
                        // The result is still delivered before the error propagates.
                        int mode = WxLoginPayHandler.resolveFromType(this.lastFrom);
                        ServiceLocator.get(PermissionResultCallback2.class).onRequestResult(mode, this.response);
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1765441371402L) {
                            TimingLogger.log(l2, "", System.out);
                        }
                        throw throwable;
                    }
                    // Reached on success and after a swallowed JSON or encoding error, so a result
                    // is reported either way, with details only in the first case.
                    int mode = WxLoginPayHandler.resolveFromType(this.lastFrom);
                    ServiceLocator.get(PermissionResultCallback2.class).onRequestResult(mode, this.response);
                    break;
                }
            }
            long l3 = System.currentTimeMillis() - l;
            if (l3 > 1765441371402L) {
                TimingLogger.log(l3, "", System.out);
            }
        }
    }

}
