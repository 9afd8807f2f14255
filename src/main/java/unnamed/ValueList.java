/*
 * Lottie animatable value backed by a list of keyframes, built either from a given list or from a
 * single value.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ValueList<V, O> implements AnimatableValue<V, O> {

    public final List<Keyframe<V>> values;

    public ValueList(List<Keyframe<V>> values) {
        this.values = values;
    }

    /**
     * A single value becomes one keyframe in an immutable singleton list.
     */
    public ValueList(V codeID) {
        this.values = Collections.singletonList(new Keyframe<>(codeID));
    }

    @Override
    public boolean isStatic() {
        // Static when there are no keyframes, or exactly one keyframe that reports itself static;
        // two or more keyframes never count as static.
        return values.isEmpty() ||
                (values.size() == 1 && values.get(0).isStatic());
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // An empty keyframe list produces an empty string.
        if (!values.isEmpty()) {
            result.append("values=");
            result.append(Arrays.toString(values.toArray()));
        }
        return result.toString();
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return values;
    }

}
