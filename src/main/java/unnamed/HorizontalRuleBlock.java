package unnamed;

/** Markdown thematic break (horizontal rule). */
public class HorizontalRuleBlock extends Block {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
