/*
 * Contract for a deferred ad load that returns an AdResult or throws.
 */
package unnamed;

public interface AdCallable {
    AdResult load() throws Exception;
}
