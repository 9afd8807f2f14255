/*
 * accept passes this node to visitor.visit, so the visitor chooses the handling for this node
 * type.
 */
package unnamed;

public class VisitableNode3 extends Block {

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
