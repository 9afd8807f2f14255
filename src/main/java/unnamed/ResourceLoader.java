package unnamed;

/** Markdown inline node that refers to a resource. */
public class ResourceLoader extends Node2 {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
