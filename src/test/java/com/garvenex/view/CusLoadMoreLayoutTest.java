/*
 * Feeds the load-more footer SmartRefreshLayout state transitions directly through onStateChanged,
 * with no refresh layout attached. It checks the arrow, progress and title text shown at each
 * step. A second test checks that a footer in no-more-data mode leaves its title alone. The
 * footer's own text fields are the expected values.
 */
package com.garvenex.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CusLoadMoreLayoutTest {

    @Test
    public void footerTextFollowsTheLoadMoreGesture() {
        CusLoadMoreLayout footer = new CusLoadMoreLayout(RuntimeEnvironment.getApplication());

        // The old state is Loading, yet the new state None still yields a visible arrow and the
        // pull prompt.
        footer.onStateChanged(null, RefreshState.Loading, RefreshState.None);
        assertEquals(View.VISIBLE, footer.mArrowView.getVisibility());
        assertEquals(footer.mTextPulling, footer.mTitleText.getText().toString());

        footer.onStateChanged(null, RefreshState.PullUpToLoad, RefreshState.ReleaseToLoad);
        assertEquals(footer.mTextRelease, footer.mTitleText.getText().toString());

        // load triggered: the arrow goes and the loading text shows
        footer.onStateChanged(null, RefreshState.ReleaseToLoad, RefreshState.LoadReleased);
        assertEquals(View.GONE, footer.mArrowView.getVisibility());
        assertEquals(footer.mTextLoading, footer.mTitleText.getText().toString());

        // On LoadFinish the progress view is hidden; onFinish then returns 0, a zero delay before
        // the footer is finished.
        footer.onStateChanged(null, RefreshState.Loading, RefreshState.LoadFinish);
        assertEquals(View.GONE, footer.mProgressView.getVisibility());
        assertEquals(0, footer.onFinish(null, true));
    }

    @Test
    public void noMoreDataKeepsTheText() {
        CusLoadMoreLayout footer = new CusLoadMoreLayout(RuntimeEnvironment.getApplication());
        footer.mTitleText.setText("end");
        // mNoMoreData is set directly on the field, so only the flag's effect on onStateChanged is
        // checked.
        footer.mNoMoreData = true;
        footer.onStateChanged(null, RefreshState.PullUpToLoad, RefreshState.Loading);
        assertEquals("end", footer.mTitleText.getText().toString());
    }
}
