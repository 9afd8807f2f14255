/*
 * Wraps a list of PointF keyframes and builds a Lottie PointKeyframeAnimation over the values that
 * ValueList holds.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.PointF;

import java.util.List;

public class PointFAnimation extends ValueList<PointF, PointF> {
    public PointFAnimation(List<Keyframe<PointF>> points) {
        super(points);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Each call builds a new animation object.
        return new PointKeyframeAnimation(values);
    }
}
