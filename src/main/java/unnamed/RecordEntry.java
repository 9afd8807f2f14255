/*
 * Mutable holder pairing a name and timestamp with a callback and tags.
 */
package unnamed;

public class RecordEntry {
    public String name;
    public long timestamp;
    public AdViewCallback metadata;
    public String[] tags;
}
