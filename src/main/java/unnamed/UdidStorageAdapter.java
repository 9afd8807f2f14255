/*
 * Adapts the "clientudid" entry of a device id store to a generic accessor. It reads and writes
 * the entry as a string, treats a non-empty string as valid, and compares values as strings.
 * Merging delegates to the store's resolve, which gets a new adapter over the store it was passed.
 */
package unnamed;

public class UdidStorageAdapter implements DeviceIdStore2.Accessor {
	public final DeviceIdStore2 store;

	@Override
	public Object get() {
		return this.store.getString("clientudid");
	}

	@Override
	public boolean isValid(Object value) {
		return StringUtils.StringChecker.isNonEmpty((String) value);
	}

	@Override
	public Object merge(Object holder, Object suffix, DeviceIdStore2 idStore) {
		String holderText = (String) holder;
		String suffixText = (String) suffix;
		// The adapter is built on idStore, not this.store, so resolution targets the store passed
		// in.
		return (String) idStore.resolve(holderText, suffixText, new UdidStorageAdapter(idStore));
	}

	@Override
	public boolean isEqual(Object left, Object right) {
		return StringUtils.StringChecker.areEqual((String) left, (String) right);
	}

	@Override
	public void set(Object value) {
		String udid = (String) value;
		// This writes under the same key that get() reads.
		this.store.putString("clientudid", udid);
	}

	public UdidStorageAdapter(DeviceIdStore2 store) {
		this.store = store;
	}
}
