/*
 * Heading node of the Markdown tree; accept hands it to the visitor's Heading overload.
 */
package unnamed;

/** Markdown heading block. */
public class Heading extends Block {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
