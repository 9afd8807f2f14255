package unnamed;

/** Markdown list item block. */
public class ListItem extends Block {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
