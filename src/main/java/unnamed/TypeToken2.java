/*
 * Captures a generic type argument through subclassing: with new TypeToken2<List<String>>(){},
 * capture returns List<String>.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeToken2<T> {
    public final Type capture() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        Equality.require(genericSuperclass instanceof ParameterizedType, StringDecoder2.decode(new byte[]{}, new byte[]{}), genericSuperclass);
        return ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
    }
}
