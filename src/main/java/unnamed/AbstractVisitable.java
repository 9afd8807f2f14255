package unnamed;

/** Markdown custom inline node. */
public class AbstractVisitable extends Node2 {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
