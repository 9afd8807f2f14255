/*
 * Node2 subtype whose accept passes this node to the visitor's visit.
 */
package unnamed;

public class VisitableNode2 extends Node2 {

    public VisitableNode2() {
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public VisitableNode2(String text) {
    }
}
