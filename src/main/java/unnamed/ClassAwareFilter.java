package unnamed;

import com.alibaba.fastjson.serializer.PropertyFilter;

/** Serializes only the properties of objects of the given class. */
public class ClassAwareFilter implements PropertyFilter {
    private final Class<?> type;

    public ClassAwareFilter(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean apply(Object object, String name, Object value) {
        return object != null && type.isInstance(object);
    }
}
