/*
 * Shows a message banner pinned to the top of the screen that lets touches pass to windows behind
 * it. It closes itself when a touch lands outside it or when a PermissionEvent is received.
 * onCreate configures the window, shows the text passed under EXTRA_MESSAGE and registers the
 * activity with DisplayUtil2; onDestroy undoes that registration.
 */
package com.app.sdk.major.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.emulatconcre.anecdo.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.TimingLogger;
import unnamed.BaseEvent;
import unnamed.StringDecoder2;
import unnamed.DisplayUtil2;
import org.greenrobot.eventbus.Subscribe;

public class PermissionTipActivity extends Activity {

    /**
     * The intent-extra key is decoded once in the static block; the first decode call's result is
     * discarded.
     */
    public static final String EXTRA_MESSAGE;

    static {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        EXTRA_MESSAGE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    // Closes the tip when a touch lands outside the window.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        long start = System.currentTimeMillis();
        // ACTION_OUTSIDE only arrives because FLAG_WATCH_OUTSIDE_TOUCH is set in onCreate; the
        // event is still passed to super afterwards.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            finish();
        }
        boolean dispatchTouchEvent = super.dispatchTouchEvent(event);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1765441377882L) {
            TimingLogger.log(dur, "", System.out);
        }
        return dispatchTouchEvent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // FLAG_NOT_TOUCHABLE and FLAG_NOT_TOUCH_MODAL let touches reach the windows behind, so the
        // banner does not block the screen beneath it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        WindowManager.LayoutParams attrParams = getWindow().getAttributes();
        // Top-centred, full width and as tall as its content, giving a banner rather than a
        // full-screen page.
        attrParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        attrParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attrParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attrParams);
        setContentView(R.layout.rr5a);
        String content = getIntent().getStringExtra(EXTRA_MESSAGE);
        // A missing or empty extra leaves the layout's own text in place.
        if (!TextUtils.isEmpty(content)) {
            TextView textView = findViewById(R.id.text);
            textView.setText(content);
        }
        // Paired with unregister in onDestroy so the registration lasts exactly as long as the
        // activity.
        DisplayUtil2.register(this);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1765441377882L) {
            TimingLogger.log(dur, "", System.out);
        }
    }

    @Override
    public void onDestroy() {
        long start = System.currentTimeMillis();
        super.onDestroy();
        DisplayUtil2.unregister(this);
        long dur = System.currentTimeMillis() - start;
        if (dur > 1765441377882L) {
            TimingLogger.log(dur, "", System.out);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards the new intent to the Sensors Analytics push tracker.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * ThreadMode.MAIN makes finish run on the main thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionEvent(PermissionEvent permissionEvent) {
        long start = System.currentTimeMillis();
        finish();
        long dur = System.currentTimeMillis() - start;
        if (dur > 1765441377882L) {
            TimingLogger.log(dur, "", System.out);
        }
    }

    /**
     * Carries no data; receiving an event of this type is itself the signal to close.
     */
    public static class PermissionEvent extends BaseEvent {

    }

}
