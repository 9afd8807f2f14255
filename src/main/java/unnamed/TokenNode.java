/*
 * Holds a token's text, kind, label, index and depth; accept passes this node to the visitor.
 */
package unnamed;

public class TokenNode extends Block {
    public String text;
    public char kind;
    public String label;
    public int index;
    public int depth;

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
