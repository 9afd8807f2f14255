/*
 * Handles a protocol call that, when its method name matches and the context is an Activity,
 * attaches a KeyboardObserver to the activity's first content child. On each layout the observer
 * compares the window's visible height with the root view height. On every shown/hidden transition
 * it writes the flag, the cached keyboard height and a derived value as a JSON string into
 * preferences. doLaunchSelf returns false on every path.
 */
package com.calvetia.qleks.handle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.meldavia.wkdgv.BaseModuleProtocolHandle;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContextHolder;
import unnamed.AppInitializer;
import unnamed.MathUtils;
import unnamed.ProviderRouter;
import unnamed.StringDecoder2;

public class SoftInputMethodHandle extends BaseModuleProtocolHandle {

    @Override
    public boolean doLaunchSelf(Context context, String params) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A parse failure leaves jsonObject null, so bad input ends here after the stack trace.
        if (jsonObject == null) {
            return false;
        }
        String method = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(method)) {
            return false;
        }
        // Only an Activity has the content view the observer reads, so other contexts are ignored.
        if (method.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) && context instanceof Activity) {
            Activity activity = (Activity) context;
            // The instance is not kept; the registered layout listener references its fields, so
            // it lives as long as the view tree holds the listener.
            new KeyboardObserver(activity);

        }
        return false;
    }

    /**
     * Watches the activity's content view layout and stores the soft keyboard state whenever it changes.
     */
    public static class KeyboardObserver {
        public View contentView;
        public int keyboardHeight;
        public boolean firstLayout = true;
        /**
         * Starts true, so a first layout with the window uncovered takes the else branch and
         * returns without writing anything.
         */
        public boolean keyboardShown = true;
        public int lastHeight;

        public KeyboardObserver(Activity activity) {
            // Needs setContentView to have run, because the first child of the content frame is
            // dereferenced right away.
            FrameLayout contentViewGroup = (FrameLayout) activity.findViewById(android.R.id.content);
            contentView = contentViewGroup.getChildAt(0);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (firstLayout) {
                        contentView.getHeight();
                        firstLayout = false;
                    }

                    int visibleHeight = getVisibleHeight();
                    // Layouts that leave the visible height equal to the last written one are
                    // skipped.
                    if (visibleHeight == lastHeight) {
                        return;
                    }
                    int rootViewHeight = contentView.getRootView().getHeight();
                    int distanceToBottom = rootViewHeight - visibleHeight;

                    // The window counts as covered when more than a quarter of the root height is
                    // hidden: root 2000 and visible 1200 give 800 > 500, while visible 1800 gives
                    // 200 and takes the else branch.
                    if (distanceToBottom > rootViewHeight / 4) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // Repeated layouts in the same state return here, so only a transition
                        // reaches the write below.
                        if(!keyboardShown){
                            return;
                        }
                        keyboardShown = false;
                        if (keyboardHeight == 0) {
                            // Measured once and never reset, so later writes reuse it; screen 2000
                            // and visible 1200 store 800.
                            keyboardHeight = Math.abs(AppContextHolder.getScreenHeight() - visibleHeight);
                        }

                    } else {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        if(keyboardShown){
                            return;
                        }
                        keyboardShown = true;
                    }

                    lastHeight = visibleHeight;
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});

                    JSONObject params = new JSONObject();
                    try {
                        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), keyboardShown);
                        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), keyboardHeight);
                        // The third entry is MathUtils.round of the cached height minus what the
                        // user service's startup() returns.
                        params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), MathUtils.round(keyboardHeight) - ProviderRouter.getInstance().getUserService().startup());

                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        params.toString();
                        // Each transition overwrites the same preference with the new JSON string.
                        AppInitializer.putPref(StringDecoder2.decode(new byte[]{}, new byte[]{}), params.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        }

        /**
         * Height of the window's visible display frame, which shrinks when system windows such as
         * the soft keyboard cover part of it.
         */
        public final int getVisibleHeight() {
            Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);
            return rect.bottom - rect.top;
        }
    }
}
