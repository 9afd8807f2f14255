/*
 * Stores a reader and a target Type so that call() passes them to the subclass's parse.
 */
package unnamed;

import com.bytedance.sdk.pai.proguard.e.d;

import java.lang.reflect.Type;

public abstract class TypedResponseParser implements Deserializer {
    public Type type;
    public d reader;

    /**
     * Exceptions thrown here pass unchanged out of call.
     */
    public abstract Object parse(d reader, Type type) throws Exception;

    public TypedResponseParser(d reader, Type type) {
        this.type = type;
        this.reader = reader;
    }

    @Override
    public final Object call() throws Exception {
        return parse(reader, type);
    }
}
