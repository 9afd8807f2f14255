/*
 * A Block with a settable name that sends itself to a visitor.
 */
package unnamed;

public class NamedShape extends Block {
    public String name;

    public NamedShape() {
    }

    @Override
    public void accept(final NodeVisitor visitor) {
        // Passes this object to the visitor with the static type NamedShape.
        visitor.visit(this);
    }
}
