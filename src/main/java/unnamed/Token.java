package unnamed;

/** Markdown inline token (delimiter run text). */
public class Token extends Node2 {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
