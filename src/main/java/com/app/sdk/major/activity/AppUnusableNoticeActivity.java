/*
 * Shows a notice screen. On creation it reads a title and an HTML body from a SharePrefenceUtils
 * store, shows the title in a text view and renders the body in a WebView. It also attaches the
 * shared TrackingClickListener to the exit button, and back presses do nothing. On destruction it
 * sets NoticeManager's displayed flag back to false before the base class tears down.
 */
package com.app.sdk.major.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.emulatconcre.anecdo.R;
import com.meldavia.wkdgv.base.BaseActivity;
import com.meldavia.wkdgv.base.utils.sp.SharePrefenceUtils;
import com.meldavia.wkdgv.base.view.FakeBoldTextView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import unnamed.AppInitializer;
import unnamed.NoticeManager;
import unnamed.StringDecoder2;
import unnamed.TimingLogger;
import unnamed.TrackingClickListener;

public class AppUnusableNoticeActivity extends BaseActivity {
    public final static int ZERO_FLAG;

    /**
     * Read from preferences in onCreate and shown in the operation_title view.
     */
    public String titleText;

    /**
     * HTML fragment read from preferences in onCreate and rendered by the operation_detail
     * WebView.
     */
    public String detailHtml;

    static {
        ZERO_FLAG = 0;
    }

    // Back navigation is swallowed on this screen.
    @Override
    public void onBackPressed() {
        // The body only measures its own duration and hands it to TimingLogger past the fixed
        // limit; with no call to super or finish, the activity stays open.
        long startTime = System.currentTimeMillis();
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1765441377861L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        long startTime = System.currentTimeMillis();
        super.onCreate(bundle);
        this.setContentView(R.layout.cmww);
        this.findViewById(R.id.operation_exit_app).setOnClickListener(TrackingClickListener.instance);
        // The store name, both keys, the MIME type and the encoding all come from
        // StringDecoder2.decode rather than literals.
        SharePrefenceUtils prefs = new SharePrefenceUtils(AppInitializer.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.titleText = prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.detailHtml = prefs.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ((FakeBoldTextView) this.findViewById(R.id.operation_title)).setText(this.titleText);
        WebView detailView = (WebView) this.findViewById(R.id.operation_detail);
        String html = this.detailHtml;
        String mimeType = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String encoding = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The same arguments go first to the Sensors Data JS hook and then to the WebView; a null
        // base URL loads the HTML as about:blank, so relative links in it do not resolve against a
        // site.
        JSHookAop.loadDataWithBaseURL(detailView, (String) null, html, mimeType, encoding, (String) null);
        detailView.loadDataWithBaseURL((String) null, html, mimeType, encoding, (String) null);
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1765441377861L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

    }

    @Override
    public void onDestroy() {
        long startTime = System.currentTimeMillis();
        // Cleared first, so the manager no longer counts the notice as displayed even if
        // base-class teardown fails.
        NoticeManager.getInstance().setNoticeDisplayed(false);
        super.onDestroy();
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1765441377861L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }

    }
}
