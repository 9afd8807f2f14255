/*
 * Drives CustomWebInterface's pay, encryption, AI text, feedback and privacy calls under
 * Robolectric. Most tests call a bridge method directly, with a callback that writes into a
 * one-element String array; the refused-pay test goes through the web view's "_dsbridge" object,
 * as a page would. openContainer puts the container activity in place, pageCalls invokes the
 * bridge's call method by reflection, and await pumps the main looper until an asynchronous answer
 * arrives. Some calls need set-up first: BInitializer before ordering, and the local server plus
 * both SDK inits before text2text.
 */
package com.ixdevan.xgwlq.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.alralin.sdk.ai_common.api.AISdkManager;
import com.app.sdk.major.activity.LGSdkWebActivity;
import com.emulatconcre.anecdo.R;
import com.ixdevan.xgwlq.shortcut.ui.FeedbackActivity;
import com.meldavia.wkdgv.major.BInitializer;

import localserver.LocalServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import unnamed.AdManager2;
import unnamed.AppInitializer;
import unnamed.PaiNetConfig;

/** The bridge's orders and pay, encryption, AI text and feedback/privacy calls, answered as a page gets them. */
@RunWith(RobolectricTestRunner.class)
public class CustomWebInterfaceServicesTest {

    /**
     * Runs before each test method, so the init is in place before any bridge call a test makes.
     */
    @Before
    public void setUp() {
        AppInitializer.init(RuntimeEnvironment.getApplication()); // this test's Application, not an earlier one's
    }

    /** The container on screen (the top activity pay needs) with the bridge on its web view. */
    private static WebView openContainer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LGSdkWebActivity.class).putExtra("", "#336699");
        // Only create() runs, so the views exist for findViewById but the activity is never
        // resumed; the bridge is therefore added by hand below.
        LGSdkWebActivity activity = Robolectric.buildActivity(LGSdkWebActivity.class, intent).create().get();
        com.app.shell.major.view.ObservableWebView webView = activity.findViewById(R.id.swipe_target);
        // This is ObservableWebView's one-argument overload; pageCalls relies on it exposing an
        // object under the name "_dsbridge".
        webView.addJavascriptInterface(new CustomWebInterface());
        return webView;
    }

    /** window._dsbridge.call(method, '{"data":..,"_dscbstub":"cb"}'): the call's own answer. */
    private static JSONObject pageCalls(WebView webView, String method, String data) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        // setAccessible is needed because a public method on a class that is not public still
        // fails reflective invoke with IllegalAccessException.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The page's argument is built around the data, e.g. data {"":7} becomes
        // {"data":{"":7},"_dscbstub":"cb"}; the returned string is parsed so tests can read its
        // "code" and "data".
        return new JSONObject((String) call.invoke(bridge, method, "{\"data\":" + data + ",\"_dscbstub\":\"cb\"}"));
    }

    /**
     * Gives up after 200 rounds of idle plus 50 ms sleep, about 10 s, and then returns null.
     */
    private static String await(String[] answer) throws InterruptedException {
        // The null check ends the wait as soon as the callback has written an answer.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return answer[0];
    }

    @Test
    public void alipayOrderIsAnsweredUnpaidAndTheOrderListEmpty() throws Exception {
        new BInitializer().create(RuntimeEnvironment.getApplication()); // the start-up binding of the pay service
        // The returned web view is unused; only the activity's existence matters to the pay call.
        openContainer();
        CustomWebInterface bridge = new CustomWebInterface();
        String[] answer = new String[1];
        // hidden field names read "": channel, mode and order info all come from the one "" field; 2 = Alipay
        bridge.orderWithCommodity(new JSONObject("{\"\":2}"), value -> answer[0] = value);
        // answer[0] is read straight after the call, so the callback must have run before
        // orderWithCommodity returns.
        JSONObject paid = new JSONObject(answer[0]);
        assertEquals(0, paid.getInt("code"));
        // The outer code 0 means the call itself went through; the inner code -1 and "unpaid" come
        // from the bound pay service's failure.
        assertEquals(-1, paid.getJSONObject("data").getInt("code"));
        assertEquals("unpaid", paid.getJSONObject("data").getString("message"));

        bridge.queryCommodityList(new JSONObject(), value -> answer[0] = value);
        JSONObject list = new JSONObject(answer[0]);
        // The list uses 200 as its success code, unlike the 0 in the order answer above.
        assertEquals(200, list.getInt("code"));
        assertEquals(0, list.getJSONArray("data").length());
    }

    @Test
    public void payWithUnknownChannelOrWithoutThePayAppIsRefused() throws Exception {
        WebView webView = openContainer();
        JSONObject refused = pageCalls(webView, "orderWithCommodity", "{\"\":7}");
        assertEquals(-1, refused.getInt("code"));
        // The data is also the assertion message, so a failure prints what the page actually got.
        assertTrue(refused.getString("data"), refused.getString("data").startsWith("java.lang.IllegalArgumentException"));

        String[] answer = new String[1];
        new CustomWebInterface().orderWithCommodity(new JSONObject("{\"\":1}"), value -> answer[0] = value);
        // With no pay app the callback is never invoked, so the array keeps its initial null.
        assertNull(answer[0]);

        // withdrawing to Alipay without the Alipay app: the page hears status -1 (the field's name is hidden: "")
        new CustomWebInterface().withdrawAlipay(new JSONObject(), value -> answer[0] = (String) value);
        // answer[0] was null before this call, so a parsed value here must come from
        // withdrawAlipay's own callback.
        assertEquals(-1, new JSONObject(answer[0]).getInt(""));
    }

    @Test
    public void encryptionThatCannotBeDoneAnswersAnEmptyObject() throws Exception {
        // the AES key and IV are hidden strings ("" here): no cipher takes them, and the page still gets an answer
        String[] answer = new String[1];
        new CustomWebInterface().encryptData(new JSONObject(), value -> answer[0] = value);
        // The answer is an empty JSON object, so the page is still answered even though nothing
        // was encrypted.
        assertEquals("{}", answer[0]);
    }

    @Test
    public void text2textAnswersTheAiReplyAndEmptyWhenTheServerRefuses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer.start();
        // The local server must be running before these inits, since the chat call below expects a
        // reply from it.
        AISdkManager.getInstance().init(app, new PaiNetConfig());
        AdManager2.getInstance().getChatApi().initSdk(app);

        String[] answer = new String[1];
        CustomWebInterface.text2text(new JSONObject().put("role", "copywriter").put("prompt", "make it short"),
                value -> answer[0] = (String) value);
        // The expected text echoes both the role and the prompt from the request.
        assertEquals("[copywriter] You asked: make it short (2 messages)", new JSONObject(await(answer)).getString(""));

        // Reset so that await waits for the second reply instead of returning the first one at
        // once.
        answer[0] = null;
        // A blank prompt with no role gets an empty reply field rather than no answer at all.
        CustomWebInterface.text2text(new JSONObject().put("prompt", " "), value -> answer[0] = (String) value);
        assertEquals("", new JSONObject(await(answer)).getString(""));
    }

    @Test
    public void feedbackOpensCustomerServiceAndPrivacyPageCarriesTheToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new CustomWebInterface().userFeedback(new JSONObject(), value -> { });
        // getNextStartedActivity removes the intent from the queue, so the next call sees only
        // later starts.
        Intent feedback = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // Creating FeedbackActivity from that intent is what starts the customer-service page
        // checked next.
        Robolectric.buildActivity(FeedbackActivity.class, feedback).create();
        assertEquals(OnlineCustomerServiceWebViewActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the page's address is hidden text around the user's token ("" here): the token alone is what is left
        AppInitializer.saveToken("tok42");
        // A null callback is passed, so this call must not depend on having one.
        new CustomWebInterface().openPrivacySecurityPage(new JSONObject(), null);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("tok42", page.getDataString());
    }
}
