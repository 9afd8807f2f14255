/*
 * Visitor hook for an inline link: double dispatch hands the visitor this exact node type.
 */
package unnamed;

/** Markdown inline link. */
public class Link extends Node2 {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
