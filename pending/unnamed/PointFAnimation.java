package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointFAnimation extends ValueList<PointF, PointF> {
    public PointFAnimation(List<ModelLoaderEntry<PointF>> points) {
        super(points);
    }

    @Override
    public FrameAnimator<PointF, PointF> createFetcher() {
        return new PointFrameAnimator(values);
    }
}
