/*
 * Immutable description of a named path shape that turns into drawable content on request.
 * toContent wraps it in a ShapeContent bound to the given composition and layer, and toString
 * reports only name and index.
 */
package unnamed;

public class ShapePath implements Shape {
    public final String name;
    public final int index;
    public final Edge edge;
    public final boolean closed;

    public ShapePath(String name, int index, Edge edge, boolean closed) {
        this.name = name;
        this.index = index;
        this.edge = edge;
        this.closed = closed;
    }

    @Override
    public String toString() {
        return TimingLogger.complete(TimingLogger.builder("ShapePath{name=").append(name).append(", index="), index, '}');
    }

    @Override public Refreshable toContent(Composition composition, BaseLayer layer) {
        return new ShapeContent(composition, layer, this);
    }
}
