/*
 * Paint subclass whose constructors can preset flags and a Porter-Duff transfer mode, and which
 * ignores text-locale changes.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class PorterPaint extends Paint {
    public PorterPaint() {
        super();
    }

    public PorterPaint(int i) {
        super(i);
    }

    /**
     * Sets an xfermode, so drawing with this paint composites by the given mode; for example,
     * CLEAR erases destination pixels.
     */
    public PorterPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public PorterPaint(int i, PorterDuff.Mode mode) {
        super(i);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Empty override: locales passed here are dropped, and the paint keeps its existing text
     * locales.
     */
    @Override // android.graphics.Paint
    public void setTextLocales(@NonNull LocaleList localeList) {
    }

}
