package unnamed;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

/** Measures characters with a paint, caching each character's width. */
public class CharMeasurer {
    public final Paint paint;
    public final Map<Character, Float> widthCache = new HashMap<>();

    public CharMeasurer(Paint paint) {
        this.paint = paint;
    }
}
