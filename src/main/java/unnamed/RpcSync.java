/*
 * A runtime method annotation telling whether an RPC method is called synchronously; value and
 * sync both default to true.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Whether an RPC method is called synchronously. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RpcSync {
    boolean value() default true;

    boolean sync() default true;
}
