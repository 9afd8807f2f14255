/*
 * Node2 subclass whose accept passes the node itself to the visitor's visit method. The String
 * constructor ignores its argument.
 */
package unnamed;

public class VisitableNode extends Node2 {

    public VisitableNode() {}

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public VisitableNode(String s) {}
}
