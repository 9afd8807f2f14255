/*
 * Draws a filled four-sided shape whose fill colour and size come from the layer model. `draw`
 * maps the layer's corner rectangle through the parent matrix, builds a closed path and fills it
 * with an alpha made from the colour, the opacity animation and the parent alpha. `computeBounds`
 * reports the same rectangle mapped through the layer transform. `setValueCallback` feeds the
 * transform animations and can install a colour-filter animation that `draw` reads on each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

public class QuadPathDrawable extends BaseLayer {
    public final LayerModel shape;
    public final Paint paint = new PorterPaint();
    public final RectF bounds = new RectF();
    /**
     * Holds the four corners as x,y pairs in the order top-left, top-right, bottom-right,
     * bottom-left, and is reused by every draw call.
     */
    public final float[] points = new float[8];
    public final Path path = new Path();

    @Nullable
    public DataFetcher<ColorFilter, ColorFilter> colorFilterAnimation;

    public QuadPathDrawable(Composition composition, LayerModel shapeLayer) {
        super(composition, shapeLayer);
        shape = shapeLayer;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(shapeLayer.color);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int alpha = Color.alpha(shape.color);

        // Returns early when the model colour is fully transparent, so nothing is computed or
        // drawn.
        if (alpha == 0) {
            // Fully transparent.
            return;
        }

        // Colour alpha scaled by the layer opacity (percent) and the parent alpha.
        DataFetcher<Integer, Integer> opacityAnimation = transformAnimation.opacityAnimation;
        // For example, colour alpha 255, opacity 50 and parent alpha 255 give 1.0 × 0.5 × 1.0 ×
        // 255 = 127.5, which the cast truncates to 127. With no opacity animation, 100 percent is
        // used.
        int activeAlpha = (int) (
                (alpha / 255.f) * ((opacityAnimation == null ? 100 : opacityAnimation.getValue()) / 100f) * (parentAlpha / 255f) * 255f);
        paint.setAlpha(activeAlpha);

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }


        // A product that truncates to 0 skips the path work entirely.
        if (activeAlpha > 0) {
            points[0] = 0;
            points[1] = 0;
            points[2] = shape.width;
            points[3] = 0;
            points[4] = shape.width;
            points[5] = shape.height;
            points[6] = 0;
            points[7] = shape.height;
            // Maps the corners in place, so the path is built directly in parent space.
            parentMatrix.mapPoints(points);
            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();

            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.computeBounds(outBounds, parentMatrix, applyParents);
        // Replaces whatever the super call wrote: the result is the layer rectangle mapped through
        // `transform` only, and `parentMatrix` is not applied.
        bounds.set(0, 0, shape.width, shape.height);
        transform.mapRect(bounds);
        outBounds.set(bounds);
    }

    @Override
    public <T> void setValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        transformAnimation.applyValueCallback(property, callback);
        // Passing a null callback clears the filter animation; otherwise the callback is wrapped
        // so `draw` can read its value.
        if (property == PropertyKey.COLOR_FILTER) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new CallbackAnimation<>(callback, null);
            }
        }
    }
}
