package com.ixdevan.xgwlq.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.app.sdk.major.activity.LGSdkWebActivity;
import com.app.shell.major.view.ObservableWebView;
import com.emulatconcre.anecdo.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import unnamed.CacheStore;
import unnamed.ConfigStore;

/** The H5 container's JS bridge: a page's calls reach CustomWebInterface and get its answers. */
@RunWith(RobolectricTestRunner.class)
public class CustomWebInterfaceTest {

    /** What a page does: window._dsbridge.call(method, '{"data":..,"_dscbstub":"cb"}'); returns the call's answer. */
    private static JSONObject pageCalls(WebView webView, String method, String data) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return new JSONObject((String) call.invoke(bridge, method, "{\"data\":" + data + ",\"_dscbstub\":\"cb\"}"));
    }

    @Test
    public void containerPageStoresAndReadsBackThroughTheBridge() throws Exception {
        // The container (opened as LGSdkWebActivityTest does: all hidden extra keys read "") gets the bridge as
        // AppLifecycleCallbacks.onActivityResumed adds it (that class still waits in pending/).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LGSdkWebActivity.class).putExtra("", "#336699");
        LGSdkWebActivity activity = Robolectric.buildActivity(LGSdkWebActivity.class, intent).create().get();
        ObservableWebView webView = activity.findViewById(R.id.swipe_target);
        webView.addJavascriptInterface(new CustomWebInterface());

        // the field names are hidden strings ("" here): {"": "night"} stores "night" under the key "night"
        JSONObject set = pageCalls(webView, "setStorage", "{\"\":\"night\"}");
        assertEquals(0, set.getInt("code"));
        assertEquals(0, new JSONObject(set.getString("data")).getInt(""));
        assertEquals("night", CacheStore.getCachedValue("night"));

        JSONObject get = pageCalls(webView, "getStorage", "{\"\":\"night\"}");
        assertEquals("night", new JSONObject(get.getString("data")).getString(""));
    }

    @Test
    public void pinyinSortWritesEachNamesPinyinInitial() throws Exception {
        // field names are hidden ("" here): each object's "" field is read, and its pinyin initial written back there
        JSONObject payload = new JSONObject("{\"\":[{\"\":\"\u4e2d\u56fd\"},{\"\":\"\u963f\u91cc\"}]}");
        String[] answer = new String[1];
        new CustomWebInterface().pinyinSort(payload, value -> answer[0] = value);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        org.json.JSONArray list = new JSONObject(answer[0]).getJSONArray("");
        assertEquals("ZHONG1", list.getJSONObject(0).getString(""));
        assertEquals("A1", list.getJSONObject(1).getString(""));
    }

    @Test
    public void setStorageWithoutKeyAnswersMinusOneAndStoresNothing() {
        String[] answer = new String[1];
        String ret = new CustomWebInterface().setStorage(new JSONObject(), value -> answer[0] = value);
        assertEquals("{\"\":-1}", ret);
        assertEquals(ret, answer[0]);
    }

    @Test
    public void getUserInfoAnswersTheStoredProfileOrNothing() {
        CustomWebInterface bridge = new CustomWebInterface();
        String[] answer = new String[1];
        ConfigStore.cachedConfig = null;
        CacheStore.encode(ConfigStore.configKey, "");
        bridge.getUserInfo(new JSONObject(), value -> answer[0] = value);
        assertEquals("", answer[0]);

        CacheStore.encode(ConfigStore.configKey, "{\"name\":\"Li\",\"uid\":\"42\"}");
        bridge.getUserInfo(new JSONObject(), value -> answer[0] = value);
        assertEquals("{\"name\":\"Li\",\"uid\":\"42\"}", answer[0]);
    }
}
