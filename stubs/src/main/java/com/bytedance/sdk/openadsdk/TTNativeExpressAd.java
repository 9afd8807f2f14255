/*
 * render() always reports success at once with a fixed 300 by 150 size, whereas the Pangle SDK
 * renders the template first and reports the size it measured.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for the Pangle (CSJ) SDK: an express (template) ad. render() answers onRenderSuccess; its view is a
 * placeholder with the word "Ad" that reports onAdShow once attached and onAdClicked on a click, with a close
 * mark that reports the dislike choice (onShow, onSelected).
 */
public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final MediationBaseManager manager;
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTNativeExpressAd(Context context, String codeId) {
        this.manager = new MediationBaseManager(codeId);
        this.view = new FrameLayout(context);
        TextView body = StandInAd.view(context);
        body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked(view, 2);
            }
        });
        view.addView(body);
        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(18f);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislike != null) {
                    dislike.onShow();
                    dislike.onSelected(0, "close", false);
                }
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow(view, 2);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored and no dislike dialog is shown, so a tap on the close mark reports
     * onShow and then onSelected at once.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    public void render() {
        if (listener != null) listener.onRenderSuccess(view, 300f, 150f);
    }

    public View getExpressAdView() {
        return view;
    }

    /**
     * The listener is ignored, so no download progress is ever reported, unlike the Pangle SDK.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public java.util.Map<String, Object> getMediaExtraInfo() {
        return new java.util.HashMap<>();
    }

    private int slideInterval;

    public int getSlideInterval() {
        return slideInterval;
    }

    public void setSlideIntervalTime(int millis) {
        slideInterval = millis;
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void destroy() {
        manager.destroy();
    }
}
