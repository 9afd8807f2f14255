/*
 * Exposes the "sim_serial_number" string-array entry of a DeviceIdStore2 through the Accessor
 * interface. get and set read and write that entry on the parent store, isValid accepts only
 * non-null, non-empty arrays, and merge passes both values to the store's resolve along with a new
 * accessor for comparing them.
 */
package unnamed;

public class SimSerialNumberProperty implements DeviceIdStore2.Accessor {
    public final DeviceIdStore2 parent;

    @Override
    public boolean isEqual(Object obj, Object obj2) {
        String[] strArr = (String[]) obj;
        String[] strArr2 = (String[]) obj2;
        // The same reference, including both null, is equal; otherwise lengths must match and each
        // element must match some element of the other array, so order is ignored and matched
        // elements are not used up.
        if (strArr != strArr2) {
            if (strArr == null || strArr2 == null || strArr.length != strArr2.length) {
                return false;
            }
            // Every element must match some element of the other array
            for (String item : strArr) {
                boolean matchFound = false;
                for (String otherItem : strArr2) {
                    // Once a match is found, matchFound stays true for the rest of the inner loop.
                    if (StringUtils.StringChecker.matches(otherItem, item) || matchFound) {
                        matchFound = true;
                    } else {
                        matchFound = false;
                    }
                }
                if (!matchFound) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Object get() {
        return parent.getStringArray("sim_serial_number");
    }

    @Override
    public boolean isValid(Object valueOrState) {
        String[] stringValue;
        
        stringValue = (String[]) valueOrState;
        
        return stringValue != null && stringValue.length > 0;
    }

    @Override
    public Object merge(Object currentValue, Object newValue, DeviceIdStore2 store) {
        // The new accessor passed to resolve is bound to the store argument, not to parent.
        return (String[]) store.resolve((String[]) currentValue, (String[]) newValue, new SimSerialNumberProperty(store));
    }

    @Override
    public void set(Object value) {
        parent.putStringArray("sim_serial_number", (String[]) value);
    }

    public SimSerialNumberProperty(DeviceIdStore2 deviceIdStore2) {
        this.parent = deviceIdStore2;
    }
}
