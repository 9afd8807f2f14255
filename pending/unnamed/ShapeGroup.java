/*
 * Holds a named list of shapes and a closed flag, and turns itself into a ShapeContent for a given
 * composition and layer. The list is stored exactly as it was passed in. toString() prints the
 * name and each shape.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements Shape{

    public final String name;
    public final List<Shape> shapes;
    public final boolean closed;

    public ShapeGroup(String name, List<Shape> shapes, boolean closed) {
        this.name = name;
        this.shapes = shapes;
        this.closed = closed;
    }

    @Override public String toString() {
        return TimingLogger.begin("ShapeGroup{name='").append(name).append("' Shapes: ").append(Arrays.toString(shapes.toArray())).append('}')
                .toString();
    }

    @Override
    public Refreshable toShape(Composition composition, BaseLayer baseLayer) {
        return new ShapeContent(composition, baseLayer, this);
    }
}
