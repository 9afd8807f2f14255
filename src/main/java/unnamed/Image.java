/*
 * Image node of the Markdown tree; accept hands it to the visitor's Image overload.
 */
package unnamed;

/** Markdown inline image. */
public class Image extends Node2 {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
