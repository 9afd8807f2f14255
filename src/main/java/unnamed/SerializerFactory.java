/*
 * Defines a pluggable serializer provider that reports its serialize type and reflection support,
 * and hands out serializers and deserializers.
 */
package unnamed;

import com.bytedance.rpc.serialize.SerializeType;
import com.bytedance.sdk.pai.proguard.e.d;

import java.lang.reflect.Type;

public interface SerializerFactory {

    Deserializer getDeserializer(d deserializer, Type type);

    SerializeType getSerializeType();

    AdCallable getSerializer(Object serializer, SerializeType serializeType);

    boolean isReflectSupported();
}
