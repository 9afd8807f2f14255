/*
 * Markdown emphasis node: accept dispatches it to the visitor's Emphasis overload.
 */
package unnamed;

/** Markdown emphasis (inline). */
public class Emphasis extends Node2 {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
