/*
 * accept calls the visitor's Table overload of visit, passing this block.
 */
package unnamed;

/** Markdown table block. */
public class Table extends Block {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
