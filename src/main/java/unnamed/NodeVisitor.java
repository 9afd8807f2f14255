/*
 * Declares one visit overload per node type, so each node can call back the method for its own
 * class and a visitor can handle every node kind in one object.
 */
package unnamed;

public interface NodeVisitor {
    /**
     * Java picks the overload from the argument's compile-time type, so passing a node held in a
     * wider type reaches the overload for that wider type.
     */
    void visit(Heading document);

    void visit(Paragraph document);

    void visit(Emphasis document);

    void visit(VisitableNode compositeOutputStream);

    void visit(CodeSpan compositeOutputStream);

    void visit(AbstractVisitable compositeOutputStream);

    void visit(VisitableNode2 compositeOutputStream);

    void visit(ListItem document);

    void visit(TokenNode richTextOutputStream);

    void visit(Document document);

    void visit(ResourceLoader compositeOutputStream);

    void visit(Table document);

    void visit(Link document);

    void visit(Quote document);

    void visit(TripleNode compositeOutputStream);

    void visit(Visitable controller);

    void visit(NamedShape document);

    void visit(Image document);

    void visit(Text document);

    void visit(VisitableNode3 compositeOutputStream);

    void visit(HorizontalRuleBlock document);

    void visit(VisitableNode4 compositeOutputStream);

    void visit(Token richTextOutputStream);
}
