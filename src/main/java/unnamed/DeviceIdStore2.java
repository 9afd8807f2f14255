/*
 * Resolves device identifiers (serial number, openudid, device id) against a stored copy and an
 * optional parent store. Each getter passes resolve an Accessor that reads and writes its own key
 * and defines which values count as valid. Resolution asks the parent chain first through merge,
 * then keeps the local copy in step with the winner. Subclasses provide the actual string storage.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

public abstract class DeviceIdStore2 {
    public Handler handler;
    /**
     * When non-null, resolve delegates to this store, forming a chain that ends at a store with no
     * parent.
     */
    public DeviceIdStore2 parent;

    /**
     * Sets the handler on each store up the parent chain, this one last.
     */
    public void setHandler(Handler handler) {
        DeviceIdStore2 deviceIdStore = this.parent;
        if (deviceIdStore != null) {
            deviceIdStore.setHandler(handler);
        }
        this.handler = handler;
    }

    /**
     * Chooses the caller's value if it is valid, else the valid stored value, else the fallback
     * value2. With no parent and value "" over stored "abc", the result is "abc" and nothing is
     * written. With value "x", "x" is returned and stored because it differs from "abc".
     */
    public final <T> T resolve(T value, T value2, Accessor<T> strategy) {
        DeviceIdStore2 deviceIdStore = this.parent;
        T local = strategy.get();
        boolean validParent = strategy.isValid(value);
        boolean validLocal = strategy.isValid(local);
        T candidate = !validParent && validLocal ? local : value;
        if (deviceIdStore == null) {
            boolean noneValid = (validParent || validLocal) ? false : true;
            T result = noneValid ? value2 : candidate;
            // Writes when a valid fallback was used, or when a valid caller value differs from the
            // stored one. A result taken from the store is never written back.
            if ((noneValid && strategy.isValid(result)) || (validParent && !strategy.isEqual(result, local))) {
                strategy.set(result);
            }
            return result;
        }
        // Lets the parent resolve the candidate and fallback, then stores its answer locally if it
        // differs.
        T merged = strategy.merge(candidate, value2, deviceIdStore);
        if (!strategy.isEqual(merged, local)) {
            strategy.set(merged);
        }
        return merged;
    }

    public abstract void putStringArray(String str, String[] strArr);

    public abstract void putString(String str, String str2);

    public abstract void remove(String str);

    public abstract String[] getStringArray(String str);

    public abstract String getString(String str);

    /**
     * A serial number counts as valid only if it is non-empty and not the literal "unknown".
     */
    public String getSerialNumber(String str, String str2) {
        return resolve(str, str2, new Accessor<String>() {
            @Override
            public String get() {
                return DeviceIdStore2.this.getString("serial_number");
            }

            @Override
            public boolean isValid(String str) {
                return !TextUtils.isEmpty(str) && !TextUtils.equals(str, "unknown");
            }

            @Override
            public String merge(String str, String str2, DeviceIdStore2 deviceStore) {
                return deviceStore.getSerialNumber(str, str2);
            }

            @Override
            public boolean isEqual(String str, String str2) {
                return StringUtils.StringChecker.areEqual(str, str2);
            }

            @Override
            public void set(String str) {
                DeviceIdStore2.this.putString("serial_number", str);
            }
        });
    }

    public String getOpenUdid(String str, String str2) {
        return resolve(str, str2, new Accessor<String>() {
            @Override
            public String get() {
                return DeviceIdStore2.this.getString("openudid");
            }

            @Override
            public boolean isValid(String str) {
                return StringUtils.StringChecker.isNonEmpty(str);
            }

            @Override
            public String merge(String str, String str2, DeviceIdStore2 deviceStore) {
                return deviceStore.getOpenUdid(str, str2);
            }

            @Override
            public boolean isEqual(String str, String str2) {
                return StringUtils.StringChecker.areEqual(str, str2);
            }

            @Override
            public void set(String str) {
                DeviceIdStore2.this.putString("openudid", str);
            }
        });
    }

    public String getDeviceId(String str, String str2) {
        return resolve(str, str2, new Accessor<String>() {
            @Override
            public String get() {
                return DeviceIdStore2.this.getString("device_id");
            }

            @Override
            public boolean isValid(String str) {
                return !TextUtils.isEmpty(str);
            }

            @Override
            public String merge(String str, String str2, DeviceIdStore2 deviceStore) {
                return deviceStore.getDeviceId(str, str2);
            }

            @Override
            public boolean isEqual(String str, String str2) {
                return StringUtils.StringChecker.areEqual(str, str2);
            }

            @Override
            public void set(String str) {
                DeviceIdStore2.this.putString("device_id", str);
            }
        });
    }

    /**
     * Per-identifier strategy: reads and writes one key, judges validity and equality, and
     * forwards resolution to a parent store.
     */
    public interface Accessor<L> {
        L get();

        boolean isEqual(L l, L l2);

        boolean isValid(L l);

        L merge(L l, L l2, DeviceIdStore2 deviceStore);

        void set(L l);
    }
}
