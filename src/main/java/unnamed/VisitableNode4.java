/*
 * Block node that dispatches itself to NodeVisitor's matching visit overload.
 */
package unnamed;

public class VisitableNode4 extends Block {

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
