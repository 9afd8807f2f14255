/*
 * Contract for objects that draw onto a canvas with a Paint supplied by the caller.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;

public interface Drawable2 {
    void draw(@NotNull Canvas canvas, @NotNull Paint paint);
}
