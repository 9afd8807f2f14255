/*
 * Holds a key builder with an integer count; both fields are set once at construction.
 */
package unnamed;

public class ItemWrapper extends MultimapBuilder.UnsortedBuilder {

    public final MultimapBuilder.KeyBuilder item;

    public final int count;

    public ItemWrapper(MultimapBuilder.KeyBuilder item, int count) {
        this.item = item;
        this.count = count;
    }
}
