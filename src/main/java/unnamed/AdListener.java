package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view of one native (feed) ad: the containers the ad's parts go in, the ad data it shows, and the close button.
 * A video ad's view also hears of play, pause and mute changes.
 */
public interface AdListener {
    /** The view group the ad's content goes in. */
    <T extends ViewGroup> T getContainer();

    /** The view group a banner-style ad goes in. */
    ViewGroup getBannerContainer();

    Context getContext();

    /** Shows the data of the loaded ad. */
    void setNativeDate(AsyncAdBase<?> data);

    void setReady(boolean ready);

    /** The whole ad view. */
    View getView();

    void setVisible(boolean visible);

    View getCloseView();

    void setCloseVisible(boolean visible);

    default void onPlayStateChanged(boolean playing) {
    }

    default void onPauseChanged(boolean paused) {
    }

    default void onMuteChanged(boolean muted) {
    }
}
