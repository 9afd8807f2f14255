/*
 * Base class for ad sources that fixes a source name once, at construction.
 */
package unnamed;

public abstract class AbstractAdSource {
    public final String sourceName;

    public AbstractAdSource(String sourceName) {
        this.sourceName = sourceName;
    }
}
