package unnamed;

import java.util.List;

/**
 * Passes an ad's events on to the callback it wraps ({@link #instance}) and to the extra listeners of its position.
 * Subclasses add what their owner does on an event and call super to pass it on.
 */
public class AdTask implements AdListener5 {
    /** The wrapped callback; null once the owner is cleaned up. */
    public AdCallback5 instance;
    public final List<AdCallback5> listeners;

    public AdTask(AdCallback5 instance, List<AdCallback5> listeners) {
        this.instance = instance;
        this.listeners = listeners;
    }

    /** The ad's view went into its container. */
    public void onAttached() {
    }

    /** The load ran into an error (what the loaders report as onClicked(AdError2)): passed on under that name. */
    public void onError(AdError2 error) {
        if (instance instanceof AdListener5) ((AdListener5) instance).onClicked(error);
        if (listeners != null) for (AdCallback5 l : listeners) if (l instanceof AdListener5) ((AdListener5) l).onClicked(error);
    }

    @Override
    public void shouldFallback() {
        if (instance != null) instance.shouldFallback();
        if (listeners != null) for (AdCallback5 l : listeners) l.shouldFallback();
    }

    @Override
    public void onAdLoaded() {
        if (instance != null) instance.onAdLoaded();
        if (listeners != null) for (AdCallback5 l : listeners) l.onAdLoaded();
    }

    @Override
    public void onAdClicked() {
        if (instance != null) instance.onAdClicked();
        if (listeners != null) for (AdCallback5 l : listeners) l.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        if (instance != null) instance.onAdClosed();
        if (listeners != null) for (AdCallback5 l : listeners) l.onAdClosed();
    }

    @Override
    public void onAdFailed(String reason) {
        if (instance != null) instance.onAdFailed(reason);
        if (listeners != null) for (AdCallback5 l : listeners) l.onAdFailed(reason);
    }

    @Override
    public void onSkippedVideo() {
        if (instance != null) instance.onSkippedVideo();
        if (listeners != null) for (AdCallback5 l : listeners) l.onSkippedVideo();
    }

    @Override
    public void onOaidReady() {
        if (instance != null) instance.onOaidReady();
        if (listeners != null) for (AdCallback5 l : listeners) l.onOaidReady();
    }

    @Override
    public void onOaidSaved() {
        if (instance != null) instance.onOaidSaved();
        if (listeners != null) for (AdCallback5 l : listeners) l.onOaidSaved();
    }

    @Override
    public void onInitDone() {
        if (instance != null) instance.onInitDone();
        if (listeners != null) for (AdCallback5 l : listeners) l.onInitDone();
    }

    @Override
    public void onFinished() {
        if (instance != null) instance.onFinished();
        if (listeners != null) for (AdCallback5 l : listeners) l.onFinished();
    }

    /** The detailed events go to the wrapped callback and the listeners that take them. */
    @Override
    public void onLoaded(LoadError error) {
        if (instance instanceof AdListener5) ((AdListener5) instance).onLoaded(error);
        if (listeners != null) for (AdCallback5 l : listeners) if (l instanceof AdListener5) ((AdListener5) l).onLoaded(error);
    }

    @Override
    public void onShown(LoadError error) {
        if (instance instanceof AdListener5) ((AdListener5) instance).onShown(error);
        if (listeners != null) for (AdCallback5 l : listeners) if (l instanceof AdListener5) ((AdListener5) l).onShown(error);
    }

    @Override
    public void onClicked(AdError2 error) {
        onError(error);
    }

    @Override
    public void onClosed(AdError2 error) {
        if (instance instanceof AdListener5) ((AdListener5) instance).onClosed(error);
        if (listeners != null) for (AdCallback5 l : listeners) if (l instanceof AdListener5) ((AdListener5) l).onClosed(error);
    }

    @Override
    public void onSuccess(AdSettings2 settings) {
        if (instance instanceof AdListener5) ((AdListener5) instance).onSuccess(settings);
        if (listeners != null) for (AdCallback5 l : listeners) if (l instanceof AdListener5) ((AdListener5) l).onSuccess(settings);
    }

    @Override
    public void onFailure(AdSettings2 settings) {
        if (instance instanceof AdListener5) ((AdListener5) instance).onFailure(settings);
        if (listeners != null) for (AdCallback5 l : listeners) if (l instanceof AdListener5) ((AdListener5) l).onFailure(settings);
    }
}
