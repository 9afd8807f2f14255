/*
 * Supplies a constant value to keyframe updates: updateValues records the start and end frames in
 * state and returns value unchanged, ignoring every progress argument.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ValueCallback2<T> {

    public final Pair2<T> state = new Pair2<>();

    @Nullable
    public T value = null;

    public ValueCallback2(@Nullable T value) {
        this.value = value;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T updateValues(float startValue, float endValue, T startFrame, T endFrame, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        state.first = startFrame;
        state.second = endFrame;
        return value;
    }
}
