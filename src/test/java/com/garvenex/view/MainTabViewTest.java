/*
 * Builds a MainTabView in a plain Activity, adds two empty tabs and binds two MainTabBean entries
 * to them. Tabs are then selected through the TabLayout API, checking tabId, the current position,
 * the activity title, each tab's text color and the red dot. A second test toggles the static
 * stopTabClick switch. Because that switch is static, it is reset in finally so later tests see
 * the default.
 */
package com.garvenex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.emulatconcre.anecdo.R;
import com.ixdevan.xgwlq.bean.MainTabBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's tab bar: the picked tab alone is highlighted, its red point goes once, a lock swallows touches. */
@RunWith(RobolectricTestRunner.class)
public class MainTabViewTest {

    /**
     * Only id, title and the red-point flag are set; the text color stays unset unless the caller
     * adds one.
     */
    private static MainTabBean bean(int id, String title, boolean redPoint) {
        MainTabBean bean = new MainTabBean();
        bean.setId(id);
        bean.setTitle(title);
        bean.setShowRedPoint(redPoint);
        return bean;
    }

    /**
     * Reads the title view inside tab i's custom view, which bindTabs is expected to attach.
     */
    private static TextView name(MainTabView tabs, int i) {
        return tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_name);
    }

    private static View redDot(MainTabView tabs, int i) {
        return tabs.getTabAt(i).getCustomView().findViewById(R.id.view_red_dot);
    }

    @Test
    public void selectedTabAloneIsHighlightedAndLosesItsRedPoint() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainTabView tabs = new MainTabView(activity);
        // Tabs are added before binding so bindTabs has one tab per bean: two tabs, two beans.
        tabs.addTab(tabs.newTab());
        tabs.addTab(tabs.newTab());
        MainTabBean home = bean(11, "Home", false);
        // The selected color comes from the bean as a hex string; #FF0000 parses to Color.RED, the
        // value the assertions compare against.
        home.setTextColor("#FF0000");
        MainTabBean mine = bean(12, "Mine", true);
        tabs.bindTabs(Arrays.asList(home, mine));

        // Binding selects the first tab: its id 11 becomes tabId and its name gets the bean's
        // color, while the other tab uses COLOR_UN_SELECTED.
        assertEquals(11, tabs.tabId);
        assertEquals(Color.RED, name(tabs, 0).getCurrentTextColor());
        assertEquals(tabs.COLOR_UN_SELECTED, name(tabs, 1).getCurrentTextColor());
        assertEquals(View.VISIBLE, redDot(tabs, 1).getVisibility());

        tabs.getTabAt(1).select();
        assertEquals(12, tabs.tabId);
        assertEquals(1, tabs.getCurrentTabPosition());
        assertEquals("Mine", activity.getTitle().toString());
        assertEquals(tabs.COLOR_UN_SELECTED, name(tabs, 0).getCurrentTextColor());
        assertEquals(Color.RED, name(tabs, 1).getCurrentTextColor());
        // Selecting clears the red-point flag on the bean itself as well as hiding the dot;
        // INVISIBLE keeps the dot's space in the layout.
        assertFalse(mine.isShowRedPoint());
        assertEquals(View.INVISIBLE, redDot(tabs, 1).getVisibility());

        // Selecting back gives tab 0 its bean color again.
        tabs.getTabAt(0).select();
        assertEquals(0, tabs.getCurrentTabPosition());
        assertEquals(Color.RED, name(tabs, 0).getCurrentTextColor());
    }

    @Test
    public void stopTabClickTakesEveryTouch() {
        MainTabView tabs = new MainTabView(Robolectric.buildActivity(Activity.class).setup().get());
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        // With the switch off, a down event is not intercepted, so the tabs' children still get
        // it.
        assertFalse(tabs.onInterceptTouchEvent(down));
        MainTabView.setStopTabClick(true);
        try {
            // With the switch on, both interception and onTouchEvent return true, consuming the
            // event before any tab sees it.
            assertTrue(tabs.onInterceptTouchEvent(down));
            assertTrue(tabs.onTouchEvent(down));
        } finally {
            MainTabView.setStopTabClick(false);
        }
    }
}
