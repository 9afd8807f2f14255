/*
 * Shared ToIntFunction that maps every input, including null, to 1; reading sceneListeners does
 * not change the result.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class ConstantIntFunction implements ToIntFunction {
    public static final ConstantIntFunction INSTANCE = new ConstantIntFunction();

    @Override
    public final int applyAsInt(Object value) {
        int observer = SceneRegistry.sceneListeners;
        return 1;
    }
}
