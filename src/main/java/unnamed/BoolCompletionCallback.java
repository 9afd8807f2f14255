/*
 * Kotlin callback for a Boolean result. When the result is true, it wraps the bridge
 * CompletionHandler in a JsonCallbackFunction and passes that to EventDispatcher.instance. When it
 * is false, it does nothing, and it returns null in both cases.
 */
package unnamed;

import com.ixdevan.xgwlq.web.CustomWebInterface;

import kotlin.jvm.functions.Function1;

import wendu.dsbridge.CompletionHandler;

public final class BoolCompletionCallback implements Function1 {
    public final CompletionHandler handler;

    @Override
    public final Object invoke(Object result) {
        CompletionHandler localHandler = this.handler;
        // Unboxing at the if means a null result throws NullPointerException.
        Boolean success = (Boolean) result;
        int fb = CustomWebInterface.BUILD_FLAG;
        if (success) {
            JsonCallbackFunction callback = new JsonCallbackFunction(localHandler);
            EventDispatcher.instance.instance(callback);
        }
        return null;
    }

    public BoolCompletionCallback(CompletionHandler completionHandler) {
        this.handler = completionHandler;
    }
}
