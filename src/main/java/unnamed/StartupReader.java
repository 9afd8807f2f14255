package unnamed;

import com.garvenex.view.StartupView;

import kotlin.jvm.functions.Function0;

public final class StartupReader implements Function0<Object> {

    public static final StartupReader INSTANCE = new StartupReader();

    @Override
    public final Object invoke() {
        // Only touches StartupView's static state; the value itself is not used.
        int state = StartupView.initialState;
        return null;
    }
}
