/*
 * Double dispatch: accept passes this node to the visitor, so overload resolution uses the static
 * type Visitable.
 */
package unnamed;

public class Visitable extends Block {
   @Override
   public void accept(NodeVisitor v) {
      v.visit(this);
   }
}
