package com.zenlarix.akwer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.emulatconcre.anecdo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import localserver.LocalServer;
import unnamed.AdManager2;
import unnamed.InquiryContainerFragment;
import unnamed.PermissionRequester;
import unnamed.TabPagerAdapter;

/**
 * The main screen shows the server's tabs in its tab bar, opens the tab the launch's route parameter names, and
 * switches to a tab another screen names by title.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheServersTabsAndOpensTheRoutedOne() throws Exception {
        publishTabs("[{\"id\":11,\"title\":\"Home\",\"type\":2,\"index\":1},"
                + "{\"id\":12,\"title\":\"Mine\",\"type\":2,\"index\":2}]");

        // the route parameter's extra key is a hidden string: "" with the stand-in decoder
        Intent launch = new Intent().putExtra("", "12");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        waitForTabs(activity);

        assertEquals(2, activity.pagerHolder.viewPager.getAdapter().getCount());
        assertEquals(2, activity.pagerHolder.tabView.getTabCount());
        assertEquals("Home", tabTitle(activity, 0));
        assertEquals("Mine", tabTitle(activity, 1));
        assertEquals(1, activity.pagerHolder.viewPager.getCurrentItem());
        assertEquals(1, activity.currentTabIndex);
        assertEquals(1, activity.pagerHolder.tabView.getSelectedTabPosition());

        // another screen asks for a tab by its title
        PermissionRequester.request(MainActivity.KEY_SELECT_TAB_TITLE, "Home");
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.pagerHolder.viewPager.getCurrentItem());
    }

    /** The AI tab (a route tab of the chat container) opens the bot chat of the AI SDK, named after the tab. */
    @Test
    public void aiTabOpensTheBotChat() throws Exception {
        publishTabs("[{\"id\":21,\"title\":\"Home\",\"type\":2,\"index\":1},"
                + "{\"id\":22,\"title\":\"AI\",\"url\":\"/inquiry2/InquiryContainerFragment\",\"index\":2}]");
        // the launcher starts the AI SDK before the main screen (QdaActivity.initSdks)
        AdManager2.getInstance().chatApi.initSdk(RuntimeEnvironment.getApplication());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("", "22")).setup().get();
        TextView title = chatTitle(activity);
        assertEquals(1, activity.pagerHolder.viewPager.getCurrentItem());
        assertEquals("Bot AI", title.getText().toString());
    }

    /**
     * A tab createFragments has no page for (an H5 tab with a link: no route answers it) is left out of the bar too,
     * so each label sits over its own page and the chat is named after the tab on screen.
     */
    @Test
    public void aDroppedTabLeavesTheBarAndTheTitleInStepWithThePages() throws Exception {
        publishTabs("[{\"id\":31,\"title\":\"News\",\"type\":2,\"url\":\"https://example.com/news\",\"index\":1},"
                + "{\"id\":32,\"title\":\"Ask AI\",\"url\":\"/inquiry2/InquiryContainerFragment\",\"index\":2},"
                + "{\"id\":33,\"title\":\"Games\",\"type\":2,\"index\":3}]");
        AdManager2.getInstance().chatApi.initSdk(RuntimeEnvironment.getApplication());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = chatTitle(activity);
        assertEquals(2, activity.pagerHolder.viewPager.getAdapter().getCount());
        assertEquals(2, activity.pagerHolder.tabView.getTabCount());
        assertEquals("Ask AI", tabTitle(activity, 0));
        assertEquals("Games", tabTitle(activity, 1));
        assertEquals("Bot Ask AI", title.getText().toString());
    }

    /**
     * With a dropped tab before them, the tab the launch's route parameter names (the launcher hands its extras on)
     * and a tab asked for by title open their own pages.
     */
    @Test
    public void aDroppedTabLeavesTheRoutedAndTheAskedTabOnTheirPages() throws Exception {
        publishTabs("[{\"id\":41,\"title\":\"News\",\"type\":2,\"url\":\"https://example.com/news\",\"index\":1},"
                + "{\"id\":42,\"title\":\"Home\",\"type\":2,\"index\":2},"
                + "{\"id\":43,\"title\":\"Mine\",\"type\":2,\"index\":3},"
                + "{\"id\":44,\"title\":\"Games\",\"type\":2,\"index\":4}]");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("", "43")).setup().get();
        waitForTabs(activity);
        assertEquals(3, activity.pagerHolder.viewPager.getAdapter().getCount());
        assertEquals("Mine", tabTitle(activity, activity.pagerHolder.viewPager.getCurrentItem()));

        PermissionRequester.request(MainActivity.KEY_SELECT_TAB_TITLE, "Home");
        ShadowLooper.idleMainLooper();
        assertEquals("Home", tabTitle(activity, activity.pagerHolder.viewPager.getCurrentItem()));
    }

    /** A swipe selects its tab in the bar (the screen takes the tab's title), and a tap on another tab turns the page. */
    @Test
    public void theBarFollowsASwipeAndATapOnTheBarTurnsThePage() throws Exception {
        publishTabs("[{\"id\":51,\"title\":\"Home\",\"type\":2,\"index\":1},"
                + "{\"id\":52,\"title\":\"Mine\",\"type\":2,\"index\":2},"
                + "{\"id\":53,\"title\":\"Games\",\"type\":2,\"index\":3}]");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForTabs(activity);
        activity.pagerHolder.viewPager.setCurrentItem(2, true);
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.pagerHolder.tabView.getSelectedTabPosition());
        assertEquals("Games", activity.getTitle().toString());

        activity.pagerHolder.tabView.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.pagerHolder.viewPager.getCurrentItem());
    }

    /** Tabs loaded again put their new pages in the pager in place of the old ones. */
    @Test
    public void reloadedTabsReplaceTheOldPages() throws Exception {
        publishTabs("[{\"id\":61,\"title\":\"Home\",\"type\":2,\"index\":1}]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForTabs(activity);
        TabPagerAdapter adapter = (TabPagerAdapter) activity.pagerHolder.viewPager.getAdapter();
        Fragment old = adapter.items.get(0);

        activity.getViewModel().loadTabs();
        for (int i = 0; i < 100 && adapter.items.get(0) == old; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        assertTrue(adapter.items.get(0).isAdded());
        assertFalse(old.isAdded());
    }

    /** The chat tab closed before the AI SDK's start answers (it answers on a later main-thread turn): no crash. */
    @Test
    public void chatTabClosedBeforeTheSdkStartsIsLeftAlone() {
        AdManager2.getInstance().chatApi.initSdk(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InquiryContainerFragment chat = new InquiryContainerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(chat).commitNow();
        ShadowLooper.idleMainLooper();
        assertFalse(chat.isAdded());
    }

    /** The app sent to the background before the AI SDK's start answers: the chat is in the tab on coming back. */
    @Test
    public void chatTabStoppedBeforeTheSdkStartsShowsTheChatOnReturn() {
        AdManager2.getInstance().chatApi.initSdk(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        InquiryContainerFragment chat = new InquiryContainerFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        host.pause().stop();
        ShadowLooper.idleMainLooper();
        host.start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(1, chat.getChildFragmentManager().getFragments().size());
    }

    /** Publishes the main screen's tabs on the tab server (the local server). */
    private static void publishTabs(String json) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(LocalServer.url("/app/tabs")).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
    }

    /** Lets the main screen's tab request come back. */
    private static void waitForTabs(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 100 && activity.getViewModel().getTabsLiveData().getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The bot chat's title, once the chat tab has shown it. */
    private static TextView chatTitle(MainActivity activity) throws InterruptedException {
        TextView title = null;
        for (int i = 0; i < 200 && (title == null || title.getText().length() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            title = activity.findViewById(R.id.tv_title_name);
        }
        return title;
    }

    private static String tabTitle(MainActivity activity, int i) {
        TextView name = activity.pagerHolder.tabView.getTabAt(i).getCustomView().findViewById(R.id.tab_name);
        return name.getText().toString();
    }
}
