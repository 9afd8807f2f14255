package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Baidu mobads SDK: a template (express) ad: a placeholder view with the word "Ad"; render()
 * reports success, the view on screen reports onAdExposed, a click reports onAdClick, a long click closes it (onAdClose).
 */
public class ExpressResponse {
    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeItemClick(String reason);

        void onDislikeWindowShow();

        void onDislikeWindowClose();
    }

    public interface ExpressCloseListener {
        void onAdClose(ExpressResponse response);
    }

    private View view;
    private ExpressInteractionListener interactionListener;
    private ExpressCloseListener closeListener;
    private Activity activity;

    /**
     * Always true, so an ad never expires here, while the SDK reports whether the ad is still
     * valid.
     */
    public boolean isAdAvailable() {
        return true;
    }

    public View getExpressAdView() {
        return view;
    }

    public int getStyleType() {
        return 0;
    }

    public void bindInteractionActivity(Activity activity) {
        this.activity = activity;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * Ignored, so no dislike event is ever reported, unlike the SDK.
     */
    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    public void setAdCloseListener(ExpressCloseListener listener) {
        this.closeListener = listener;
    }

    /** Builds the placeholder view (needs a context: the manager's). */
    void create(android.content.Context context) {
        view = StandInAd.view(context);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null) interactionListener.onAdClick();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (interactionListener != null) interactionListener.onAdExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (v.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) v.getParent()).removeView(v);
                if (closeListener != null) closeListener.onAdClose(ExpressResponse.this);
                return true;
            }
        });
    }

    public void render() {
        if (interactionListener != null) {
            // Reports success at once, with fixed sizes rather than measured ones, and never calls
            // onAdRenderFail.
            interactionListener.onAdRenderSuccess(view, -1f, -2f);
        }
    }

    public String getPECPM() {
        return "";
    }

    public String getECPMLevel() {
        return StandInAd.ECPM;
    }

    public void biddingSuccess(LinkedHashMap<String, Object> data, BiddingListener listener) {
        StandInAd.bid(listener, true);
    }

    public void biddingFail(LinkedHashMap<String, Object> data, BiddingListener listener) {
        StandInAd.bid(listener, false);
    }
}
