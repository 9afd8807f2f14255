/*
 * Double dispatch: accept calls the visitor's visit overload for Paragraph.
 */
package unnamed;

/** Markdown paragraph block. */
public class Paragraph extends Block {
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
