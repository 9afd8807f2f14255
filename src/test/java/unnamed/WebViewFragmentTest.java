/*
 * Four checks on WebViewFragment and its file-chooser helpers. The first hosts the tab in a
 * FragmentActivity with a LocalServer URL, reads the inner WebView's last loaded URL, and calls
 * the _dsbridge JavaScript interface reflectively, expecting code 0 and the interface's unique
 * flag as data. Two tests hand a cancelled or empty pick to the upload callback and expect null.
 * The last checks that the tab is registered with the default EventBus while added and
 * unregistered after removal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

import localserver.LocalServer;

/** The main screen's H5 tab: its inner page loads the tab's URL and the page's bridge calls are answered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebViewFragmentTest {

    @Test
    public void tabLoadsItsUrlAndThePageBridgeAnswers() throws Exception {
        // The path and id only make a distinct URL to compare with the WebView's last loaded URL.
        String url = LocalServer.start() + "/h5/tab?id=7";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment tab = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("", url); // the argument key is a hidden string: "" with the stand-in decoder
        tab.setArguments(args);
        // commitNow attaches the fragment at once; the main looper idle after it runs any work the
        // fragment posted before its fields are read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();

        assertNotNull(tab.innerFragment);
        assertNotNull(tab.webview);
        WebView webView = tab.webview.getWebView();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // the page calls the container's JS object through the bridge
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        // setAccessible lets invoke succeed even when the interface object's class is not public.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The request is a JSON string with a data object, and the answer comes back from the call
        // as a JSON string with code and data fields.
        JSONObject answer = new JSONObject((String) call.invoke(bridge, "getUniqueFlag", "{\"data\":{}}"));
        assertEquals(0, answer.getInt("code"));
        assertEquals(tab.webview.jsInterface.getUniqueFlag(), answer.getString("data"));
    }

    @Test
    public void cancelledPickTellsThePageNothingWasChosen() {
        WebViewFragment tab = new WebViewFragment();
        // Seeded with a non-null array so that null afterwards proves the callback ran with null.
        Uri[][] given = {new Uri[]{Uri.EMPTY}};
        tab.mUploadMessagesAboveL = value -> given[0] = value;
        // Request code 10000 with RESULT_CANCELED and no intent must still answer the waiting
        // callback.
        tab.onActivityResult(10000, Activity.RESULT_CANCELED, null);
        assertNull(given[0]);
    }

    @Test
    public void aPickWithoutDataTellsThePageNothingWasChosen() {
        FileChooserCallbacks callbacks = new FileChooserCallbacks(null);
        Uri[][] given = {new Uri[]{Uri.EMPTY}};
        callbacks.uploadMessageArray = value -> given[0] = value;
        // Both constructor arguments are null, so the task runs without picked data and must still
        // call back.
        new FileChooseTask(callbacks, null).run();
        assertNull(given[0]);
    }

    @Test
    public void aRemovedTabNoLongerTakesPageEvents() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment tab = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("", LocalServer.start() + "/h5/tab?id=7");
        tab.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(tab));

        activity.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        // The tab is unregistered once the removal commits, so events posted afterwards don't
        // reach it.
        assertFalse(EventBus.getDefault().isRegistered(tab));
    }
}
