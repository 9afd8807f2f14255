/*
 * Exposes a single action that switches to the original loader.
 */
package unnamed;

public interface OriginLoaderHolder {
    public void useOriginLoader();
}
