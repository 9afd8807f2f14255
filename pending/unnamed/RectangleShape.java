/*
 * Holds a rectangle's name, position spec, size animation, anchor and visibility flag, and builds
 * a RectangleRenderer for a composition and layer, passing itself so the renderer can read these
 * fields.
 */
package unnamed;

import android.graphics.PointF;

public class RectangleShape implements Shape {
    public final String tag;
    public final ValueGroupSpec<PointF, PointF> position;
    public final PointFAnimation size;
    public final Anchor scale;
    public final boolean visible;

    public RectangleShape(String name, ValueGroupSpec<PointF, PointF> position,
                          PointFAnimation size, Anchor scale, boolean visible) {
        // The constructor's name argument is stored as tag.
        this.tag = name;
        this.position = position;
        this.size = size;
        this.scale = scale;
        this.visible = visible;
    }

    @Override
    public Refreshable createRenderer(Composition composition, BaseLayer layer) {
        return new RectangleRenderer(composition, layer, this);
    }

    @Override
    public String toString() {
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
