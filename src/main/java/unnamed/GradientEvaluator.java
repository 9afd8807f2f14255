package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;
import java.util.Objects;

/**
 * This evaluator can be used to perform type interpolation between <code>FloatIntArrays</code> values.
 */
public class GradientEvaluator extends AbstractItemList {

    public final FloatIntArrays sceneTypeB;

    public GradientEvaluator(List sceneList) {
        super(sceneList);

        FloatIntArrays GradientModelLoaderEntryPoint0 = (FloatIntArrays) ((Keyframe) sceneList.get(0)).startValue;
        int numPoints = GradientModelLoaderEntryPoint0 == null ? 0 : GradientModelLoaderEntryPoint0.enabledFlag.length;

        float[] interpolatedEnabledFlag = new float[numPoints];
        int[] interpolatedNumOfPoints = new int[numPoints];
        sceneTypeB = new FloatIntArrays(interpolatedEnabledFlag, interpolatedNumOfPoints);
    }

    /**
     * Interpolates between the start and end <code>FloatIntArrays</code> of the entry into the
     * reused result, based on the <code>fraction</code> that the animation is complete.
     *
     * @param idx  The fraction of the animation that is complete.
     */
    @Override
    public Object evaluate(Keyframe sceneTypeA, float idx) {
        FloatIntArrays model1GLType = (FloatIntArrays) sceneTypeB;
        FloatIntArrays model0GLType = (FloatIntArrays) sceneTypeA.startValue;
        FloatIntArrays model2GLType = (FloatIntArrays) sceneTypeA.endValue;
        Objects.requireNonNull(model1GLType);

        if (model0GLType.enabledFlag.length != model2GLType.enabledFlag.length) {
            throw new IllegalArgumentException(TimingLogger.buildMessage(TimeLogger.newMessage("Cannot interpolate between gradients. Lengths vary (")
                    .append(model0GLType.enabledFlag.length)
                    .append(""), model2GLType.enabledFlag.length, ")"));
        }

        for (int i = 0; i < model0GLType.enabledFlag.length; i++) {
            model1GLType.values[i] = PointConstants.interpolate(
                            model0GLType.values[i],
                            model2GLType.values[i], idx);
            model1GLType.enabledFlag[i] = AppContext.lerp(idx, model0GLType.enabledFlag[i], model2GLType.enabledFlag[i]);
        }
        return sceneTypeB;
    }
}
