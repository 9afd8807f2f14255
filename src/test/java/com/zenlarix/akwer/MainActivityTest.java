package com.zenlarix.akwer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.emulatconcre.anecdo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import localserver.LocalServer;
import unnamed.AdManager2;
import unnamed.PermissionRequester;

/**
 * The main screen shows the server's tabs in its tab bar, opens the tab the launch's route parameter names, and
 * switches to a tab another screen names by title.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheServersTabsAndOpensTheRoutedOne() throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(LocalServer.url("/app/tabs")).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("[{\"id\":11,\"title\":\"Home\",\"type\":2,\"index\":1},"
                    + "{\"id\":12,\"title\":\"Mine\",\"type\":2,\"index\":2}]").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());

        // the route parameter's extra key is a hidden string: "" with the stand-in decoder
        Intent launch = new Intent().putExtra("", "12");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        for (int i = 0; i < 100 && activity.getViewModel().getTabsLiveData().getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(2, activity.pagerHolder.viewPager.getAdapter().getCount());
        assertEquals(2, activity.pagerHolder.tabView.getTabCount());
        assertEquals("Home", tabTitle(activity, 0));
        assertEquals("Mine", tabTitle(activity, 1));
        assertEquals(1, activity.pagerHolder.viewPager.getCurrentItem());
        assertEquals(1, activity.currentTabIndex);

        // another screen asks for a tab by its title
        PermissionRequester.request(MainActivity.KEY_SELECT_TAB_TITLE, "Home");
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.pagerHolder.viewPager.getCurrentItem());
    }

    /** The AI tab (a route tab of the chat container) opens the bot chat of the AI SDK, named after the tab. */
    @Test
    public void aiTabOpensTheBotChat() throws Exception {
        LocalServer.start();
        HttpURLConnection post = (HttpURLConnection) new URL(LocalServer.url("/app/tabs")).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("[{\"id\":21,\"title\":\"Home\",\"type\":2,\"index\":1},"
                    + "{\"id\":22,\"title\":\"AI\",\"url\":\"/inquiry2/InquiryContainerFragment\",\"index\":2}]")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        // the launcher starts the AI SDK before the main screen (QdaActivity.initSdks)
        AdManager2.getInstance().chatApi.initSdk(RuntimeEnvironment.getApplication());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("", "22")).setup().get();
        TextView title = null;
        for (int i = 0; i < 200 && (title == null || title.getText().length() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            title = activity.findViewById(R.id.tv_title_name);
        }
        assertEquals(1, activity.pagerHolder.viewPager.getCurrentItem());
        assertEquals("Bot AI", title.getText().toString());
    }

    private static String tabTitle(MainActivity activity, int i) {
        TextView name = activity.pagerHolder.tabView.getTabAt(i).getCustomView().findViewById(R.id.tab_name);
        return name.getText().toString();
    }
}
