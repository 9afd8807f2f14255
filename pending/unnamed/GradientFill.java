/*
 * Draws content with a linear or radial gradient whose start point, end point and color stops come
 * from three DataFetcher values registered on the layer. Each draw turns the fetchers' current
 * sceneCallbacks progress into an integer key. It then reuses the shader cached under that key or
 * builds and caches a new one, applies parentMatrix to it, sets it on the inherited sceneTypeB and
 * lets BaseContent draw. A callback registered for PropertyKey.COLOR_STOPS through onValueChanged
 * replaces the colors, via resolveColors, whenever a shader is built.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

public class GradientFill extends BaseContent {

    public final String name;
    public final GradientType gradientType;
    public final boolean hidden;
    /**
     * Progress multiplier for cache keys: the duration divided by 32 and truncated, so a duration
     * of 1000 gives 31.
     */
    public final int cacheScale;
    public final DataFetcher<FloatIntArrays, FloatIntArrays> colorKeyframes;
    public final DataFetcher<PointF, PointF> startPoint;
    public final DataFetcher<PointF, PointF> endPoint;

    /**
     * Shaders keyed by getCacheKey(). One entry is added for each distinct key a draw produces, so
     * returning to an earlier key reuses its shader.
     */
    public final LongSparseArray<LinearGradient> linearCache = new LongSparseArray<>();
    public final LongSparseArray<RadialGradient> radialCache = new LongSparseArray<>();
    public final RectF bounds = new RectF();

    @Nullable
    public CallbackAnimation activeCallback;

    public GradientFill(Composition composition, BaseLayer baseLayer, ClientConfig fill) {
        super(composition, baseLayer, fill.cap.toPaintCap(),
                fill.sceneTypeB.toPaintJoin(), fill.miterLimit, fill.timeoutPolicy,
                fill.dashArray, fill.dashOffset, fill.width);

        this.name = fill.name;
        this.gradientType = fill.retryPolicy;
        this.hidden = fill.isHidden;
        this.cacheScale = (int) (composition.sceneListeners.getDuration() / 32f);

        colorKeyframes = fill.cachePolicy.create();
        colorKeyframes.listeners.add(this);
        baseLayer.addAnimation(colorKeyframes);

        startPoint = fill.sceneListeners.create();
        startPoint.listeners.add(this);
        baseLayer.addAnimation(startPoint);

        endPoint = fill.pendingTasks.create();
        endPoint.listeners.add(this);
        baseLayer.addAnimation(endPoint);
    }

    @Override
    public String getName() {
        return name;
    }

    public final int getCacheKey() {
        // Each progress is scaled and rounded, so nearby progress values share a key. With
        // cacheScale 31 and progress 0.5, round(15.5) gives 16.
        int startPointProgress = Math.round(startPoint.sceneCallbacks * cacheScale);
        int endPointProgress = Math.round(endPoint.sceneCallbacks * cacheScale);
        int colorProgress = Math.round(colorKeyframes.sceneCallbacks * cacheScale);
        int hash = 17;
        // Zero components are skipped so they don't zero the product. For start 16, end 0 and
        // color 8 the key is 17*31*16 = 8432, then 8432*31*8 = 2091136.
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    /**
     * Returns colors unchanged when no COLOR_STOPS callback is active. Otherwise it returns the
     * callback's Integer values as ints.
     */
    public final int[] resolveColors(int[] colors) {
        if (activeCallback != null) {
            Integer[] colorCallbacks = (Integer[]) activeCallback.getValue();
            // With equal lengths the values are written into the caller's array, which in draw is
            // the indices array of the fetcher's current value.
            if (colors.length == colorCallbacks.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = colorCallbacks[i];
                }
            } else {
                // With different lengths a fresh array sized to the callback is returned and the
                // caller's array is left as it was.
                colors = new int[colorCallbacks.length];
                for (int i = 0; i < colorCallbacks.length; i++) {
                    colors[i] = colorCallbacks[i];
                }
            }
        }
        return colors;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        transformBounds(bounds, parentMatrix, false);

        Shader shader;
        if (gradientType == GradientType.LINEAR) {
            int cacheKey = getCacheKey();
            shader = linearCache.get(cacheKey);
            if (shader == null) {
                PointF initialPoint = startPoint.getValue();
                PointF finalPoint = endPoint.getValue();
                FloatIntArrays gradientColor = colorKeyframes.getValue();
                int[] colors = resolveColors(gradientColor.indices);
                float[] positions = gradientColor.values;
                // CLAMP extends the first and last colors beyond the end points. Android's
                // gradient constructors require colors and positions of equal length when
                // positions is non-null.
                shader = new LinearGradient(initialPoint.x, initialPoint.y, finalPoint.x, finalPoint.y, colors, positions, Shader.TileMode.CLAMP);
                linearCache.put(cacheKey, (LinearGradient) shader);
            }
        } else {
            int cacheKey = getCacheKey();
            shader = radialCache.get(cacheKey);
            if (shader == null) {
                PointF initialPoint = startPoint.getValue();
                PointF finalPoint = endPoint.getValue();
                FloatIntArrays gradientColor = colorKeyframes.getValue();
                int[] colors = resolveColors(gradientColor.indices);
                float[] positions = gradientColor.values;
                float x0 = initialPoint.x;
                float y0 = initialPoint.y;
                float x1 = finalPoint.x;
                float y1 = finalPoint.y;
                // The start point is the center and its distance to the end point is the radius:
                // start (0,0) and end (3,4) give radius 5.
                float radius = (float) Math.hypot(x1 - x0, y1 - y0);
                shader = new RadialGradient(x0, y0, radius, colors, positions, Shader.TileMode.CLAMP);
                radialCache.put(cacheKey, (RadialGradient) shader);
            }
        }
        // This runs on every draw, cache hits included, so a reused shader follows the current
        // parentMatrix.
        shader.setLocalMatrix(parentMatrix);
        sceneTypeB.setShader(shader);

        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public <T> void onValueChanged(T property, @Nullable ValueCallback2<T> callback) {
        super.onValueChanged(property, callback);
        if (property == PropertyKey.COLOR_STOPS) {
            // A null callback removes the current override from pendingTasks' animations and
            // clears it, so shaders built later use the fetcher's own colors.
            if (callback == null) {
                if (activeCallback != null) {
                    pendingTasks.animations.remove(activeCallback);
                }
                activeCallback = null;
            } else {
                // A non-null callback is wrapped with this content as listener and added to
                // pendingTasks. resolveColors reads its value from then on.
                activeCallback = new CallbackAnimation<>(callback, null);
                activeCallback.listeners.add(this);
                pendingTasks.addAnimation(activeCallback);
            }
        }
    }
}
