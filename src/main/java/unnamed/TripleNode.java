/*
 * Node holding three strings, all null after the no-argument constructor; accept hands the node to
 * the visitor's overload for this type.
 */
package unnamed;

public class TripleNode extends Node2 {

    public String first;
    public String second;
    public String third;

    public TripleNode() { }

    public TripleNode(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
