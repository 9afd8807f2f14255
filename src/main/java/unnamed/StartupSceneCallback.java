package unnamed;

import android.os.Bundle;

import com.garvenex.view.StartupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The splash scene's page has answered: the splash ends (StartupView.finishStartup). */
public final class StartupSceneCallback implements Function1<Bundle, Unit> {
    public final StartupView view;

    public StartupSceneCallback(StartupView view) {
        this.view = view;
    }

    @Override
    public Unit invoke(Bundle result) {
        view.finishStartup();
        return Unit.INSTANCE;
    }
}
