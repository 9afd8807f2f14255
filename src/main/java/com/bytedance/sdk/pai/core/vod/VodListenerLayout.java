/*
 * A FrameLayout that also acts as a VodEventListener and fans each callback out to every listener
 * in its list, in insertion order. Null entries are skipped. onPrepared and onInfo are not
 * overridden, so they keep the inherited no-op defaults and are never forwarded. getView returns
 * the layout itself, so the same object serves as both the view and the event hub.
 */
package com.bytedance.sdk.pai.core.vod;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.proguard.player.PlayerConfig;
import com.bytedance.sdk.pai.proguard.player.PlayerState;

import java.util.LinkedList;
import java.util.List;

public class VodListenerLayout extends FrameLayout implements VodEventListener {

    private VodTag config;
    private PlayerConfig playerConfig;
    /**
     * The list starts empty and is never reassigned, so the null checks in the callbacks always
     * pass. With no entries, every callback does nothing. A listener that changes this list while
     * a callback is being dispatched triggers a ConcurrentModificationException from the
     * LinkedList iterator.
     */
    private final List<VodEventListener> listeners = new LinkedList<>();

    public VodListenerLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public void setConfig(@NonNull VodTag config, @NonNull PlayerConfig playerConfig) {
        this.config = config;
        this.playerConfig = playerConfig;
    }

    public void init(Context context) {}

    public View getView() {
        return this;
    }

    @Override
    public void onPause() {
        if (listeners != null) {
            for (VodEventListener listener : listeners) {
                if (listener != null) {
                    listener.onPause();
                }
            }
        }
    }

    @Override
    public void onStop() {
        if (listeners != null) {
            for (VodEventListener listener : listeners) {
                if (listener != null) {
                    listener.onStop();
                }
            }
        }
    }

    @Override
    public void onModelUpdate(PlayerState playerState) {
        if (listeners != null) {
            for (VodEventListener listener : listeners) {
                if (listener != null) {
                    listener.onModelUpdate(playerState);
                }
            }
        }
    }

    @Override
    public void onBufferUpdate(int percentage, int loadNeedSize) {
        if (listeners != null) {
            for (VodEventListener listener : listeners) {
                if (listener != null) {
                    listener.onBufferUpdate(percentage, loadNeedSize);
                }
            }
        }
    }

    @Override
    public void onPlay() {
        if (listeners != null) {
            for (VodEventListener listener : listeners) {
                if (listener != null) {
                    listener.onPlay();
                }
            }
        }
    }

    /**
     * The same error code, description and Throwable go to every listener without modification. A
     * listener that throws stops delivery to the listeners after it.
     */
    @Override
    public void onError(int errorCode, String description, Throwable error) {
        if (listeners != null) {
            for (VodEventListener listener : listeners) {
                if (listener != null) {
                    listener.onError(errorCode, description, error);
                }
            }
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (listeners != null) {
            for (VodEventListener listener : listeners) {
                if (listener != null) {
                    listener.onVideoSizeChanged(width, height);
                }
            }
        }
    }

    /**
     * Progress values are passed through as received, with no throttling, so each listener
     * receives every update.
     */
    @Override
    public void onProgress(long progress) {
        if (listeners != null) {
            for (VodEventListener listener : listeners) {
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        }
    }
}
