package unnamed;

/** Markdown inline code span. */
public class CodeSpan extends Node2 {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
