/*
 * Linked chain node exposing a target class, its ad units, and the next node.
 */
package unnamed;

public interface AdRequestChain {

    Class<?> getTargetClass();

    AdUnit[] getAdItems();

    AdRequestChain getNext();

}
