/*
 * Double dispatch: the visitor's overload for block quotes handles this node.
 */
package unnamed;

/** Markdown block quote. */
public class Quote extends Block {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
