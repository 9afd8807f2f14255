package unnamed;

import org.json.JSONObject;

/** Finds the JSONObject that a resolver recognizes inside an object (the field path search of FieldPathFinder). */
public class ObjectFieldFinder implements Converter<JSONObject> {
    private final FieldPathFinder finder;

    public ObjectFieldFinder(int size) {
        this.finder = new FieldPathFinder(size);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public JSONObject convert(Object object, InstanceResolver<JSONObject> resolver) {
        Object found = finder.convert(object, (InstanceResolver) resolver);
        return found instanceof JSONObject ? (JSONObject) found : null;
    }
}
