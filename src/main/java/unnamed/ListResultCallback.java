/*
 * Serialises the List passed to invoke into JSON with fastjson and sends it back through the
 * stored DSBridge CompletionHandler, then returns null.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.ixdevan.xgwlq.web.CustomWebInterface;

import java.util.List;

import kotlin.jvm.functions.Function1;

import wendu.dsbridge.CompletionHandler;

public final class ListResultCallback implements Function1 {

    public final CompletionHandler handler;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = CustomWebInterface.BUILD_FLAG;
        CompletionHandler handler = this.handler;
        // A non-List argument throws ClassCastException before the handler is called.
        List comment = (List) obj;
        handler.complete(JSON.toJSONString(comment));
        return null;
    }

    public ListResultCallback(CompletionHandler handler) {
        this.handler = handler;
    }
}
