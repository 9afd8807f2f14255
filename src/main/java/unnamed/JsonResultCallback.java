/*
 * Kotlin callback that serializes the AppConfig2 it receives to JSON with Gson, completes the held
 * dsbridge CompletionHandler with that string, and returns null.
 */
package unnamed;

import com.google.gson.Gson;
import com.ixdevan.xgwlq.web.CustomWebInterface;

import kotlin.jvm.functions.Function1;

import wendu.dsbridge.CompletionHandler;

public final class JsonResultCallback implements Function1 {
    public final CompletionHandler handler;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object config) {
        CompletionHandler it = this.handler;
        // A non-AppConfig2 argument throws ClassCastException before the handler completes.
        AppConfig2 appConfig = (AppConfig2) config;
        int state = CustomWebInterface.BUILD_FLAG;
        it.complete(new Gson().toJson(appConfig));
        return null;
    }

    public JsonResultCallback(CompletionHandler handler) {
        this.handler = handler;
    }
}
