/*
 * A process-wide singleton that asks the system AudioManager for music-stream audio focus and
 * passes each focus change on to registered listeners. Players register a FocusListener, call
 * requestFocus before playback and abandonFocus when done. Both calls pass the same changeListener
 * instance, so the system pairs the release with the request. The AudioManager is looked up from
 * AppUtils' context on every call, so while no context is set, requestFocus returns false and
 * abandonFocus does nothing.
 */
package com.bytedance.sdk.pai.utils;

import android.content.Context;
import android.media.AudioManager;

import java.util.concurrent.CopyOnWriteArrayList;

/** The SDK's one holder of the audio focus: players request and abandon it and hear focus changes. */
public final class AudioFocusManager {
    private static final AudioFocusManager INSTANCE = new AudioFocusManager();
    private final CopyOnWriteArrayList<FocusListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Maps the four handled system codes onto listener callbacks; any other code, such as a
     * transient gain, reaches no listener. The CopyOnWriteArrayList lets a listener add or remove
     * itself during dispatch, because the loop walks the snapshot taken when it began.
     */
    private final AudioManager.OnAudioFocusChangeListener changeListener = focusChange -> {
        for (FocusListener listener : listeners) {
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                listener.onFocusGain();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                listener.onFocusLoss();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                listener.onFocusLossTransient();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                listener.onFocusLossTransientCanDuck();
            }
        }
    };

    public static AudioFocusManager getInstance() {
        return INSTANCE;
    }

    public void addListener(FocusListener listener) {
        // addIfAbsent stops a listener being registered twice, which would make it get every
        // callback twice.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(FocusListener listener) {
        listeners.remove(listener);
    }

    public boolean requestFocus() {
        AudioManager manager = audioManager();
        // True only for an immediate grant; a failed request or a missing context both give false.
        return manager != null && manager.requestAudioFocus(changeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonFocus() {
        AudioManager manager = audioManager();
        if (manager != null) {
            manager.abandonAudioFocus(changeListener);
        }
    }

    private static AudioManager audioManager() {
        Context context = AppUtils.getContext();
        return context != null ? (AudioManager) context.getSystemService(Context.AUDIO_SERVICE) : null;
    }

    public interface FocusListener {
        void onFocusGain();

        void onFocusLoss();

        void onFocusLossTransient();

        void onFocusLossTransientCanDuck();
    }
}
