/*
 * Parses one keyframe object from a Lottie JSON stream into a Keyframe holding start and end
 * values, a duration, an interpolator and optional path control points. The caller supplies a
 * ValueDecoder for the value type. Bezier easing tangents become PathInterpolatorCompat curves.
 * These are cached process-wide in a lazily created SparseArrayCompat of weak references keyed by
 * a hash of the clamped tangents. Hold keyframes and keyframes without both tangents use one
 * shared LinearInterpolator.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class InterpolatorParser {
    public static final Interpolator LINEAR = new LinearInterpolator();
    public static JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    public static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;

    /**
     * When animated is false, the reader is read as a bare value and the keyframe holds only that
     * value. Otherwise the whole JSON object is consumed up to its closing brace.
     */
    public static <T> Keyframe<T> parse(JsonReader reader, LottieComposition composition, float scale, ValueDecoder<T> valueParser, boolean animated) throws IOException {
        Interpolator interpolator;
        if (!animated) {
            return new Keyframe<>(valueParser.decode(reader, scale));
        }
        Interpolator parsePath = null;
        float duration = 0.0f;

        PointF outTangent = null, inTangent = null;
        PointF pathCp1 = null, pathCp2 = null;
        T startVal = null, endVal = null;
        boolean changeHold = false;

        reader.beginObject();
        while (true) {
            boolean hasNext = reader.hasNext();
            if (!hasNext) {
                break;
            }
            // The index follows the order in NAMES. As written, key "o" is stored as inTangent and
            // "i" as outTangent. Unknown keys are skipped so the reader stays aligned.
            int name = reader.selectName(NAMES);
            switch (name) {
                case 0:
                    duration = (float) reader.nextDouble();
                    break;
                case 1:
                    startVal = valueParser.decode(reader, scale);
                    break;
                case 2:
                    endVal = valueParser.decode(reader, scale);
                    break;
                case 3:
                    inTangent = JsonValueParser.parsePoint(reader, scale);
                    break;
                case 4:
                    outTangent = JsonValueParser.parsePoint(reader, scale);
                    break;
                case 5:
                    changeHold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathCp1 = JsonValueParser.parsePoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = JsonValueParser.parsePoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // A hold keyframe copies the start value into the end value, so the value stays constant
        // whatever the linear interpolator returns.
        if (changeHold) {
            interpolator = LINEAR;
            endVal = startVal;
        } else if (inTangent != null && outTangent != null) {
            // Clamping x to plus or minus scale keeps the later x divided by scale inside -1 to 1.
            inTangent.x = MiscUtils.clamp(inTangent.x, -scale, scale);
            inTangent.y = MiscUtils.clamp(inTangent.y, -100.0f, 100.0f);
            outTangent.x = MiscUtils.clamp(outTangent.x, -scale, scale);
            outTangent.y = MiscUtils.clamp(outTangent.y, -100.0f, 100.0f);
            int hash;
            // The key combines only the non-zero components. For example, with in=(0.5, 0.25) and
            // out=(0, 1), 527*0.5 gives 263. Then 263*31*0.25 gives 2038, and 2038*31*1 gives
            // 63178. Any tangents that produce the same hash share one cache entry.
            if (inTangent.x != 0.0f) {
                hash = (int) (527 * inTangent.x);
            } else {
                hash = 17;
            }
            if (inTangent.y != 0.0f) {
                hash = (int) (hash * 31 * inTangent.y);
            }
            if (outTangent.x != 0.0f) {
                hash = (int) (hash * 31 * outTangent.x);
            }
            if (outTangent.y != 0.0f) {
                hash = (int) (hash * 31 * outTangent.y);
            }
            WeakReference<Interpolator> existingInterpolator;
            // Locking the class guards both the lazy creation of the cache and the lookup.
            synchronized (InterpolatorParser.class) {
                if (interpolatorCache == null) {
                    interpolatorCache = new SparseArrayCompat<>();
                }
                existingInterpolator = interpolatorCache.get(hash);
            }
            if (existingInterpolator != null) {
                parsePath = existingInterpolator.get();
            }
            // A weak reference may have been cleared by the garbage collector, so a non-null entry
            // can still need a new interpolator.
            if (existingInterpolator == null || parsePath == null) {
                // The tangents are divided by scale to turn them into the unit control points that
                // PathInterpolatorCompat expects.
                parsePath = PathInterpolatorCompat.create(inTangent.x / scale, inTangent.y / scale, outTangent.x / scale, outTangent.y / scale);
                try {
                    WeakReference<Interpolator> weakRef = new WeakReference<>(parsePath);
                    synchronized (InterpolatorParser.class) {
                        interpolatorCache.put(hash, weakRef);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    // caching is best-effort; a failed put only means a later cache miss
                }
            }
            interpolator = parsePath;
        } else {
            interpolator = LINEAR;
        }
        // The end frame is passed as null. The path control points are set on the keyframe
        // afterwards.
        Keyframe<T> keyframe = new Keyframe<>(composition, startVal, endVal, interpolator, duration, null);
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }
}
