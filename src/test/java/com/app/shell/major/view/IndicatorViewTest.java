/*
 * Checks that IndicatorView follows only the last ViewPager it was given. Its count tracks that
 * pager's adapter, including later notifyDataSetChanged calls, and page changes on a pager it no
 * longer follows do not move it. CountAdapter is a minimal PagerAdapter whose page count the test
 * can change directly.
 */
package com.app.shell.major.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndicatorViewTest {

    static class CountAdapter extends PagerAdapter {
        /**
         * Package-visible and mutable, so the test can change the page count and then call
         * notifyDataSetChanged.
         */
        int count;

        CountAdapter(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is the View itself, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a blank View. It is added to the container here, and destroyItem
            // removes it again.
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    @Test
    public void aSecondPagerWithItsOwnAdapterIsFollowed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IndicatorView indicator = new IndicatorView(activity);
        ViewPager first = new ViewPager(activity);
        first.setAdapter(new CountAdapter(3));
        indicator.setViewPager(first);
        assertEquals(3, indicator.getCount());

        ViewPager second = new ViewPager(activity);
        CountAdapter secondAdapter = new CountAdapter(4);
        second.setAdapter(secondAdapter);
        indicator.setViewPager(second);
        assertEquals(4, indicator.getCount());

        // The indicator can only read 5 if it observes the second adapter's data changes.
        secondAdapter.count = 5;
        secondAdapter.notifyDataSetChanged();
        assertEquals(5, indicator.getCount());

        // The second pager moves to page 1 first and the first pager to page 2 after it. If the
        // indicator still listened to the first pager, mCurPage would end at 2 instead of 1.
        second.setCurrentItem(1);
        first.setCurrentItem(2);
        // mCurPage is private and read by reflection, so renaming that field breaks this test.
        Field curPage = IndicatorView.class.getDeclaredField("mCurPage");
        curPage.setAccessible(true);
        assertEquals(1, curPage.getInt(indicator));
    }
}
