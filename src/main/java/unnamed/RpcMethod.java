package unnamed;

import com.bytedance.rpc.serialize.SerializeType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Call options of an RPC method in one annotation: sync, body encoding and headers. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RpcMethod {
    boolean sync() default true;

    SerializeType serializeType() default SerializeType.JSON;

    String[] headers() default {};
}
