package unnamed;

import android.app.Activity;

import com.garvenex.view.StartupView;

/** The fallback ad was still loading: a second later the splash tries again (StartupView.showSplashAd). */
public final class DelayedFinishRunnable implements Runnable {
    public final StartupView view;

    public DelayedFinishRunnable(StartupView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.showSplashAd((Activity) view.getContext());
    }
}
