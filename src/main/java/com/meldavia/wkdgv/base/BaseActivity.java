/*
 * Base activity for screens to extend. It pins the font scale to 1 so that system text-size
 * settings do not change layouts. It routes one named system service through the application
 * context, adds a debug label once in debug builds, and defers finishing when an exit tag arrived
 * in the launch intent. The other lifecycle overrides call through to the superclass and time
 * themselves.
 */
package com.meldavia.wkdgv.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppInfoProvider;
import unnamed.TimingLogger;
import unnamed.ThreadUtils;
import unnamed.StringDecoder2;
import unnamed.ServiceLocator;
import unnamed.RemoveViewOnClickListener;
import unnamed.AppUtils2;

/**
 * 基础Activity类，如果有公共Activity设置可在该父类设置
 *
 */
public abstract class BaseActivity extends AppCompatActivity {
    // 调试模式下显示的标识
    public boolean debugShown = false;
    /**
     * Read from the launch intent in onCreate. A non-empty value makes finish() run an SDK init
     * step before really finishing, and the value is then cleared so this happens only once.
     */
    public String exitTag;

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public Resources getResources() {
        long ctm = System.currentTimeMillis();
        Resources resources = super.getResources();
        // Updating the shared Configuration in place means later calls see fontScale 1 and skip
        // the update. For example, a user scale of 1.3 is reset to 1 on the first call.
        if (resources != null && resources.getConfiguration().fontScale != 1) { //非默认值
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1; //设置为默认值
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441369104L) {
            TimingLogger.report(dtm, "", System.out);
        }
        return resources;
    }

    @Override
    public Object getSystemService(String name) {
        long ctm = System.currentTimeMillis();
        // For one specific service name the lookup goes to the application context, so the
        // returned object is not tied to this activity. Every other name uses the normal activity
        // lookup.
        if (name.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            Object systemService = getApplicationContext().getSystemService(name);
            long dtm = System.currentTimeMillis() - ctm;
            if (dtm > 1765441369104L) {
                TimingLogger.report(dtm, "", System.out);
            }
            return systemService;
        }
        Object systemService = super.getSystemService(name);
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441369104L) {
            TimingLogger.report(dtm, "", System.out);
        }
        return systemService;
    }

    @Override
    public void onPause() {
        long ctm = System.currentTimeMillis();
        super.onPause();
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441369104L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long ctm = System.currentTimeMillis();
        // Called before super.onCreate and before any content is added, because window features
        // must be requested first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The intent may be null; exitTag then stays null and finish() behaves normally.
        if (intent != null) {
            exitTag = intent.getStringExtra(StringDecoder2.decode(new byte[]{}
                    , new byte[]{}));
        }
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441369104L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }

    @Override
    public void onResume() {
        long ctm = System.currentTimeMillis();
        super.onResume();
        {
            long sctm = System.currentTimeMillis();
            // debugShown limits the label to one per activity instance, since onResume runs on
            // every return to the screen.
            if (ServiceLocator.get(AppInfoProvider.class).isDebug() && !debugShown) {
                TextView textView = new TextView(getApplicationContext());
                textView.setBackgroundColor(Color.RED);
                textView.setTextColor(Color.WHITE);
                textView.setPadding(5, 5, 5, 5);
                String appName = AppUtils2.getAppNameByPackage(getApplicationContext(), getPackageName());
                textView.setText(StringDecoder2.decode(new byte[]{}
                        , new byte[]{}) + appName);
                // The label goes straight onto the decor view, above the content, on the left and
                // 50 px from the top.
                ViewGroup mRoot = (ViewGroup) getWindow().getDecorView();
                ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((FrameLayout.LayoutParams) layoutParams).topMargin = 50;
                ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.LEFT;
                mRoot.addView(textView, layoutParams);
                textView.setOnClickListener(new RemoveViewOnClickListener(mRoot));

                debugShown = true;
            }
            long sdtm = System.currentTimeMillis() - sctm;
            if (sdtm > 1765441369104L) {
                TimingLogger.report(sdtm, "", System.out);
            }
        }
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441369104L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }

    @Override
    public void finish() {
        long ctm = System.currentTimeMillis();
        // With no exit tag the activity finishes at once. Otherwise the SDK is started with the
        // tag, the tag is cleared, and finish is posted again 500 ms later, when the now empty tag
        // lets it finish normally.
        if (TextUtils.isEmpty(exitTag)) {
            super.finish();
        } else {
            // 先处理exitTag，稍后再真正结束
            ServiceLocator.get(AppInfoProvider.class).initSdk(this, exitTag);
            // Clearing the tag before the repost stops the delayed call from coming back into this
            // branch.
            exitTag = null;
            ThreadUtils.postDelayedOnMainThread(this::finish, 500);
        }
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441369104L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }

    @Override
    public void onDestroy() {
        long ctm = System.currentTimeMillis();
        super.onDestroy();
        long dtm = System.currentTimeMillis() - ctm;
        if (dtm > 1765441369104L) {
            TimingLogger.report(dtm, "", System.out);
        }
    }
}
