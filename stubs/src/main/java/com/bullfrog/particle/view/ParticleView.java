package com.bullfrog.particle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the bullfrog particle library's ParticleView: a plain view that draws its colour map (points of a
 * picture and their colours) as dots.
 */
public class ParticleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Map<Point, Integer> colorMap = Collections.emptyMap();

    public ParticleView(Context context) {
        super(context);
    }

    public void setColorMap(Map<Point, Integer> colorMap) {
        this.colorMap = colorMap;
        invalidate();
    }

    public Map<Point, Integer> getColorMap() {
        return colorMap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Map.Entry<Point, Integer> e : colorMap.entrySet()) {
            paint.setColor(e.getValue());
            canvas.drawCircle(e.getKey().x, e.getKey().y, 2f, paint);
        }
    }
}
