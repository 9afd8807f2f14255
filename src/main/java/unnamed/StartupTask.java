/*
 * Ad listener bound to a startup view. Both a requested ad and a failed ad end the startup screen
 * through StartupView, while an impression only runs decoder calls.
 */
package unnamed;

import com.garvenex.view.StartupView;

import org.jetbrains.annotations.Nullable;

/**
 * 开屏任务
 */
public class StartupTask extends AdListener2 {

    public final StartupView view;
    public final String key;

    public StartupTask(StartupView view, String key) {
        this.view = view;
        this.key = key;
    }

    @Override
    public void onAdRequested() {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // ad requested..
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        view.finishStartup();
    }

    @Override
    public void onAdImpression() {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdFailed(@Nullable String errorMsg) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // A failure also ends the startup screen, but through StartupView's static finishStartupOf
        // rather than the instance call used on request.
        StartupView.finishStartupOf(view);
    }
}
