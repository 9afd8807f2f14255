/*
 * Abstract base for placeholder drawables. It keeps one Paint, set up as an anti-aliased gray
 * fill, and routes alpha and color filter onto it; subclasses must supply draw and use this paint.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * 占位可绘制抽象类
 */
public abstract class PlaceholderDrawable extends Drawable {
    /**
     * 画笔
     */
    public Paint paint = new Paint();

    /**
     * 构造方法
     */
    public PlaceholderDrawable() {
        // 设置画笔风格为填充
        this.paint.setStyle(Paint.Style.FILL);
        // 设置抗锯齿
        this.paint.setAntiAlias(true);
        // 设置颜色
        this.paint.setColor(0xFFAAAAAA);
    }

    /**
     * 设置透明度
     */
    @Override
    public void setAlpha(int alpha) {
        // Only the alpha of the paint changes, so the gray color keeps its RGB and loses its
        // initial full opacity.
        this.paint.setAlpha(alpha);
    }

    /**
     * 设置颜色过滤器
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    /**
     * 不透明度，半透明
     */
    @Override
    public int getOpacity() {
        // The value -3 equals PixelFormat.TRANSLUCENT.
        return -3;
    }
}
