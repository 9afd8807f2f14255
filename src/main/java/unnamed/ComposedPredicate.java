/*
 * Predicate that first maps its input through the holder's function and then tests the mapped
 * value with the wrapped predicate.
 */
package unnamed;

import java.util.function.Predicate;

public final class ComposedPredicate implements Predicate {

  public final FunctionHolder f;
  public final Predicate p;

  public ComposedPredicate(FunctionHolder f, Predicate p) {
    this.f = f;
    this.p = p;
  }

  @Override
  public final boolean test(Object value) {
    return p.test(f.function.apply(value));
  }
}
