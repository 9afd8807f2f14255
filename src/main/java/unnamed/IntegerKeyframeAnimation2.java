/*
 * Takes a list of integer keyframes and turns them into a Lottie integer keyframe animation when
 * one is requested.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class IntegerKeyframeAnimation2 extends ValueList<Integer, Integer>
{
    public IntegerKeyframeAnimation2(final List<Keyframe<Integer>> list) {
        super(list);
    }
    
    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        // Each call builds a new animation object from the inherited values field.
        return new com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation(super.values);
    }
}
