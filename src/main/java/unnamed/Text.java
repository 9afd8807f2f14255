/*
 * accept calls the visitor's Text overload of visit, passing this node.
 */
package unnamed;

/** Markdown inline text. */
public class Text extends Node2 {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
