package unnamed;

public class ItemWrapper extends ItemList.Builder {

    public final ItemList.KeyBuilder item;

    public final int count;

    public ItemWrapper(ItemList.KeyBuilder item, int count) {
        this.item = item;
        this.count = count;
    }
}
