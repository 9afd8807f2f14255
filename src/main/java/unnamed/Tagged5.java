/*
 * Declares an empty nested marker interface, Tag, inside a LifecycleListener subtype.
 */
package unnamed;

public interface Tagged5 extends LifecycleListener {
    interface Tag {
    }

}
