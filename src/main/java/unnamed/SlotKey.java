/*
 * A hash key pairing an owner, compared by reference, with an ad unit, compared by equals. The
 * volatile active flag starts true, so a change to it is seen across threads.
 */
package unnamed;

/**
 * 以 owner 引用和广告单元区分的键
 */
public final class SlotKey {
    public final Object owner;
    public final AdUnit adKey;
    public volatile boolean active;

    public SlotKey(Object owner, AdUnit adKey) {
        this.owner = owner;
        this.adKey = adKey;
        this.active = true;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = other instanceof SlotKey;
        if (result) {
            SlotKey slotKey = (SlotKey) other;
            // owner 按引用比较，adKey 按 equals 比较
            result = (this.owner == slotKey.owner) && (this.adKey.equals(slotKey.adKey));
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if owner, adKey or adUnitId is null, because the constructor
        // accepts nulls.
        return this.owner.hashCode() + this.adKey.adUnitId.hashCode();
    }
}
