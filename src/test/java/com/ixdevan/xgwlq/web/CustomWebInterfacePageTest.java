package com.ixdevan.xgwlq.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.app.sdk.major.activity.LGSdkWebActivity;
import com.app.shell.major.view.ObservableWebView;
import com.emulatconcre.anecdo.R;
import com.ixdevan.fetrb.NotifyWebPageMessageEvent;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStore;
import unnamed.ConfigStore;
import unnamed.PrivacyDialog;

/** Device info, permissions, ads and the account: the container page calls the bridge and reads its answers (hidden names read ""). */
@RunWith(RobolectricTestRunner.class)
public class CustomWebInterfacePageTest {
    private static int calls;
    /** What the bridge returned to the page's last call ("data" of {"code":0,"data":..}). */
    static Object returned;

    /** The container (opened as CustomWebInterfaceTest does) with the bridge added, as AppLifecycleCallbacks does. */
    static WebView containerPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LGSdkWebActivity.class).putExtra("", "#336699");
        LGSdkWebActivity activity = Robolectric.buildActivity(LGSdkWebActivity.class, intent).create().get();
        ObservableWebView webView = activity.findViewById(R.id.swipe_target);
        webView.addJavascriptInterface(new CustomWebInterface());
        return webView;
    }

    /** window._dsbridge.call(method, '{"data":..,"_dscbstub":cb}'); answers what the bridge handed to cb, or null. */
    static String pageCalls(WebView webView, String method, String data) throws Exception {
        String cb = "cb" + (++calls);
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        JSONObject ret = new JSONObject((String) call.invoke(bridge, method, "{\"data\":" + data + ",\"_dscbstub\":\"" + cb + "\"}"));
        assertEquals(ret.toString(), 0, ret.getInt("code"));
        returned = ret.get("data");
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            String script = shadowOf(webView).getLastEvaluatedJavascript();
            if (script != null && script.contains("window." + cb + "(")) return lastAnswer(webView);
        }
        return null;
    }

    /** The value the bridge last handed to one of the page's callbacks. */
    static String lastAnswer(WebView webView) throws Exception {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        return (String) new JSONTokener(script.substring(script.indexOf('(', script.indexOf("&&")) + 1, script.lastIndexOf(");"))).nextValue();
    }

    @Test
    public void pageLearnsWhichAppsAreInstalled() throws Exception {
        WebView page = containerPage();
        String self = RuntimeEnvironment.getApplication().getPackageName();
        assertEquals("{\"\":true}", pageCalls(page, "isAppInstalled", "{\"\":\"" + self + "\"}"));
        assertEquals("{\"\":false}", pageCalls(page, "isAppInstalled", "{\"\":\"com.example.absent\"}"));
        // bad argument: no package named, no answer
        assertNull(pageCalls(page, "isAppInstalled", "{}"));
    }

    @Test
    public void trafficWithoutAStartTimeAnswersWhy() throws Exception {
        JSONObject answer = new JSONObject(pageCalls(containerPage(), "getMobileTrafficByTimestamp", "{\"endTime\":1000}"));
        assertEquals(-1, answer.getInt("code"));
    }

    @Test
    public void permissionAnswersFollowGrantAndDenial() throws Exception {
        WebView page = containerPage();
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // the permission names are hidden strings ("" here)
        shadowApp.denyPermissions("");
        assertEquals("{\"\":false}", pageCalls(page, "isGrantedPermission", "{\"\":2}"));
        assertEquals("{\"\":false}", pageCalls(page, "ifAccessPermission", "{}"));
        assertEquals("false", pageCalls(page, "getPermissionStatus", "{}"));

        shadowApp.grantPermissions("");
        assertEquals("{\"\":true}", pageCalls(page, "isGrantedPermission", "{\"\":3}"));
        assertEquals("true", pageCalls(page, "getPermissionStatus", "{}"));

        // type 1 is usage access, an app-op
        ShadowAppOpsManager ops = shadowOf(app.getSystemService(AppOpsManager.class));
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals("{\"\":false}", pageCalls(page, "isGrantedPermission", "{\"\":1}"));
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertEquals("{\"\":true}", pageCalls(page, "isGrantedPermission", "{\"\":1}"));

        // bad argument: no permission type, no answer; an unknown type is not granted
        assertNull(pageCalls(page, "isGrantedPermission", "{}"));
        assertEquals("{\"\":false}", pageCalls(page, "isGrantedPermission", "{\"\":9}"));
    }

    @Test
    public void mapRouteWithoutCoordinatesOpensNothing() throws Exception {
        WebView page = containerPage();
        Application app = RuntimeEnvironment.getApplication();
        // a map app is installed (its package name is hidden: "")
        PackageInfo maps = new PackageInfo();
        maps.packageName = "";
        shadowOf(app.getPackageManager()).installPackage(maps);
        assertNull(pageCalls(page, "launchThirdMap", "{\"\":\"\"}"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A page's handler for the messages the bridge sends the web page (as WebViewFragment subscribes). */
    public static class WebPageMessages {
        final List<NotifyWebPageMessageEvent> seen = new ArrayList<>();

        @Subscribe
        public void onMessage(NotifyWebPageMessageEvent event) {
            seen.add(event);
        }
    }

    @Test
    public void adCallsAnswerThePageAndMessageIt() throws Exception {
        WebView page = containerPage();
        WebPageMessages messages = new WebPageMessages();
        EventBus.getDefault().register(messages);
        try {
            // no ad config here: the banner's load fails and the page hears it (slot and event names are hidden: "")
            String answer = pageCalls(page, "loadAd", "{\"\":\"pos-1\"}");
            assertEquals("{\"\":\"\"}", answer);
            assertEquals(1, messages.seen.size());
            assertEquals(answer, messages.seen.get(0).message);
            // the position's ad is requested: the page hears the request
            assertEquals(answer, pageCalls(page, "loadYangWang", "{\"\":\"pos-1\"}"));
            assertEquals(2, messages.seen.size());
        } finally {
            EventBus.getDefault().unregister(messages);
        }
    }

    @Test
    public void signedInPageLogsOutAndIsThenAskedToAgreeBeforeWechatLogin() throws Exception {
        WebView page = containerPage();
        ConfigStore.cachedConfig = null;
        CacheStore.encode(ConfigStore.configKey, "{\"name\":\"Li\",\"uid\":\"42\"}");
        assertEquals("{\"\":true}", pageCalls(page, "wechatLogin", "{}"));

        assertNull(pageCalls(page, "appLogout", "{}"));
        assertEquals(true, returned);
        assertNull(ConfigStore.getConfig());

        // signed out: the agreement sheet comes first; agreeing answers the page
        assertNull(pageCalls(page, "wechatLogin", "{}"));
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(com.kwad.sdk.R.id.checkbox)).setChecked(true);
        dialog.findViewById(R.id.ll_login).performClick();
        assertEquals("{\"result\":true}", lastAnswer(page));
        assertFalse(dialog.isShowing());
    }
}
