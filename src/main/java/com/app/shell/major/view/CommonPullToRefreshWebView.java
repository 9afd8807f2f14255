/*
 * A pull-to-refresh layout around an ObservableWebView child found by the id swipe_target. After
 * inflation, init caches that child. getRefreshableView hands it out, cast to whatever WebView
 * type the caller expects. onRefreshComplete ends the current refresh as a success.
 */
package com.app.shell.major.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.emulatconcre.anecdo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.TimingLogger;

public class CommonPullToRefreshWebView extends SmartRefreshLayout {

    private ObservableWebView mRefreshableView;

    /**
     * Only the two-argument constructor exists, so the view can be created from a layout file but
     * not from code with a context alone.
     */
    public CommonPullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init() {
        long start = System.currentTimeMillis();
        // Runs from onFinishInflate, so getRefreshableView returns null until inflation has
        // finished.
        mRefreshableView = findViewById(R.id.swipe_target);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377892L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
    }

    public <T extends WebView> T getRefreshableView() {
        long start = System.currentTimeMillis();
        ObservableWebView t = mRefreshableView;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377892L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
        // The cast is unchecked because of erasure. If the caller asks for a WebView type the
        // child does not have, the ClassCastException appears at the caller's assignment.
        return (T) t;
    }


    @Override
    public void onFinishInflate() {
        long start = System.currentTimeMillis();
        super.onFinishInflate();
        init();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377892L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
    }

    public void onRefreshComplete() {
        long start = System.currentTimeMillis();
        // true reports the refresh as successful to SmartRefreshLayout.
        finishRefresh(true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377892L) {
            TimingLogger.logElapsed(elapsed, "ms)", System.out);
        }
    }

}
