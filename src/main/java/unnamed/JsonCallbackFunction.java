/*
 * Builds a JSON object and hands its string form to the completion handler. The object holds
 * whether a config exists, the order type code and, when a config is present, the config's icon
 * URL, name, uid and openId. After that, whether or not building succeeded, EventDispatcher is
 * given NoopWebFunction for its pending keys.
 */
package unnamed;

import com.ixdevan.xgwlq.web.CustomWebInterface;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class JsonCallbackFunction implements Function1 {
    public final CompletionHandler handler;

    public JsonCallbackFunction(CompletionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(final Object o) {
        CompletionHandler handler = this.handler;
        int flag = CustomWebInterface.BUILD_FLAG;

        JSONObject jsonObject = new JSONObject();
        try {
            AppConfig2 config = ConfigStore.getConfig();

            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ConfigStore.INSTANCE.hasConfig());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), OrderType.typeCode());
            jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), OrderType.typeCode());

            // Without a config, only the first three entries are written.
            if (config != null) {
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getIconUrl());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getName());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getUid());
                jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getOpenId());
            }

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            jsonObject.toString();
            StringDecoder2.decode(new byte[]{}, new byte[]{});

            DeviceIdProvider.getDeviceId(AppContextHolder.getContext());

            // Reached only when nothing above threw; on an exception, the handler is never
            // completed and the trace is only printed.
            handler.complete(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after both success and failure, because it sits outside the try block.
        EventDispatcher.INSTANCE.pendingKeys(NoopWebFunction.INSTANCE);

        return null;
    }
}
