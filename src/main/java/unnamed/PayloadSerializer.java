/*
 * Base AdCallable that turns a payload into a request body. load unwraps the payload with
 * unwrapSingle, has the subclass serialize it for the content type given by serializeType, and
 * returns the bytes with that type in an AdResult. extractResult turns a call result into a
 * RequestData.Snapshot.
 */
package unnamed;

import com.bytedance.rpc.serialize.SerializeType;

public abstract class PayloadSerializer implements AdCallable {
    public Object payload;
    public SerializeType serializeType;

    public PayloadSerializer(Object data, SerializeType type) {
        this.payload = data;
        this.serializeType = type;
    }

    public String contentType() {
        return this.serializeType.getContentType();
    }

    public abstract byte[] serialize(Object obj, String contentType) throws Exception;

    @Override
    public final AdResult load() throws Exception {
        String contentType = contentType();
        Object data = this.payload;
        // forceFirst is false here, so an array of two or more elements is serialized whole. A
        // one-element array {x} becomes x.
        Object unwrapped = unwrapSingle(data, false);
        // A null payload or an empty array yields a null body, and serialize is not called.
        byte[] body = unwrapped == null ? null : serialize(unwrapped, contentType);
        return new AdResult(body, contentType);
    }

    // Empty arrays become null; a single element (or the first one, when forced) replaces the array.
    public static Object unwrapSingle(Object args, boolean forceFirst) {
        if (args == null || !(args instanceof Object[])) {
            return args;
        }
        Object[] array = (Object[]) args;
        if (array.length == 0) {
            return null;
        }
        if (forceFirst || array.length == 1) {
            return array[0];
        }
        return array;
    }

    public static RequestData.Snapshot extractResult(Object result) {
        // forceFirst is true, so only the first element counts. For example, {snapshot, other}
        // yields snapshot.
        Object unwrapped = unwrapSingle(result, true);
        if (unwrapped instanceof RequestData) {
            return ((RequestData) unwrapped).build();
        }
        if (unwrapped instanceof RequestData.Snapshot) {
            return (RequestData.Snapshot) unwrapped;
        }
        // Null, empty arrays and any other type give null.
        return null;
    }
}
