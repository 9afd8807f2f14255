package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animation over a list of keyframes; {@link #evaluate} gives the value a keyframe has at a progress in [0, 1]. */
public abstract class AbstractItemList {
    public final List keyframes;

    public AbstractItemList(List keyframes) {
        this.keyframes = keyframes;
    }

    public abstract Object evaluate(Keyframe keyframe, float progress);
}
