/*
 * Renders one image layer: the bitmap is looked up by the layer model's reference id on every
 * call, scaled by ScaleUtils.getScale(), and drawn through a shared paint carrying the frame's
 * alpha and an optional color filter. computeBounds and drawBitmap each fetch the asset on their
 * own, and both fall back quietly when it is absent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapLayer extends BaseLayer {

    /**
     * Set or cleared only through addValueCallback for PropertyKey.COLOR_FILTER, and read on every
     * draw.
     */
    @Nullable
    public DataFetcher<ColorFilter, ColorFilter> colorFilterAnimation;
    public final Rect dstRect;
    public final Paint paint;
    public final Rect srcRect;

    public BitmapLayer(Composition composition, LayerModel layerModel) {
        super(composition, layerModel);
        this.paint = new PorterPaint(3);
        this.srcRect = new Rect();
        this.dstRect = new Rect();
    }

    @Override
    public <T> void addValueCallback(T t, @Nullable ValueCallback2<T> valueCallback2) {
        this.transform.applyValueCallback(t, valueCallback2);
        // The transform sees every callback first; only the color-filter key is also kept here,
        // and a null callback removes it.
        if (t == PropertyKey.COLOR_FILTER) {
            if (valueCallback2 == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new CallbackAnimation<>(valueCallback2, null);
            }
        }
    }

    @Override
    public void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        super.computeBounds(rectF, matrix, z);
        String refId = this.layerModel.refId;
        Bitmap bitmap = this.lottieDrawable.getImageAsset(refId);
        if (bitmap != null) {
            // When the bitmap exists, the bounds are replaced by its scaled size before
            // boundsMatrix maps them; for example, 100x50 at scale 2 gives 0,0,200,100.
            rectF.set(0.0f, 0.0f, bitmap.getWidth() * ScaleUtils.getScale(), bitmap.getHeight() * ScaleUtils.getScale());
            this.boundsMatrix.mapRect(rectF);
        }
    }

    @Override
    public void drawBitmap(@NonNull Canvas canvas, Matrix matrix, int i) {
        String refId = this.layerModel.refId;
        Bitmap bitmap = this.lottieDrawable.getImageAsset(refId);
        // A recycled bitmap can no longer be drawn, so it is skipped like a missing one.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        float scale = ScaleUtils.getScale();
        this.paint.setAlpha(i);
        DataFetcher<ColorFilter, ColorFilter> dataFetcher = this.colorFilterAnimation;
        if (dataFetcher != null) {
            this.paint.setColorFilter(dataFetcher.getValue());
        }
        canvas.save();
        canvas.concat(matrix);
        this.srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The int cast truncates, so width 101 at scale 1.5 becomes 151, not 151.5.
        this.dstRect.set(0, 0, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
        canvas.drawBitmap(bitmap, this.srcRect, this.dstRect, this.paint);
        canvas.restore();
    }
}
