/*
 * Gives map entries value-based equality and hashing built only from the abstract key and value
 * getters, so subclasses supply just those two getters and stay read-only.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public boolean equals(Object obj) {

        if (obj instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
            // Compares against any Map.Entry, not only this class, pairing key with key and value
            // with value through Equality.areEqual.
            boolean flag = Equality.areEqual(getKey(), entry.getKey()) && Equality.areEqual(getValue(), entry.getValue());

            return flag;
        }

        return false;
    }

    @Override
    public abstract K getKey();


    @Override
    public abstract V getValue();

    @Override

    public int hashCode() {
        K key = getKey();
        V value = getValue();
        // Null key or value hashes as 0; XOR of both keeps equal entries hashing equally.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override

    public V setValue(V value) {
        throw new UnsupportedOperationException();
    }



    @Override
    public String toString() {

        return getKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getValue();
    }
}
