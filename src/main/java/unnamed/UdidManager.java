/*
 * Adapts DeviceIdStore2 to the Accessor interface for the udid string, keeping it under the key
 * udid and casting Object values to String.
 */
package unnamed;

public class UdidManager implements DeviceIdStore2.Accessor {
    public final DeviceIdStore2 storage;

    public UdidManager(DeviceIdStore2 storage) {
        this.storage = storage;
    }

    @Override
    public Object get() {
        return storage.getString("udid");
    }

    @Override
    public void set(Object id) {
        storage.putString("udid", (String) id);
    }

    @Override
    public boolean isValid(Object id) {
        // Valid only when the string is non-empty according to StringChecker.
        return StringUtils.StringChecker.isNonEmpty((String) id);
    }

    @Override
    public Object merge(Object oldId, Object newId, DeviceIdStore2 resolver) {
        return resolver.resolve((String) oldId, (String) newId,
                new UdidManager(resolver));
    }

    @Override
    public boolean isEqual(Object id1, Object id2) {
        return StringUtils.StringChecker.areEqual((String) id1, (String) id2);
    }
}
