/*
 * Base resource target that supplies an empty onDestroy for subclasses.
 */
package unnamed;

@Deprecated
public abstract class AbstractLifecycleTarget<Z> implements ResourceTarget<Z> {
    @Override
    public void onDestroy() { }
}
