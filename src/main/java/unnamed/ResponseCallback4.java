/*
 * Request callback that restarts the ad flow on AdController3 whether the request succeeds or
 * fails.
 */
package unnamed;

import com.velvitra.pemgn.network.response.IResponse;

import java.util.Objects;

public class ResponseCallback4 implements IResponse<Object> {
    public final AdController3 handler;

    public ResponseCallback4(AdController3 adManager) {
        this.handler = adManager;
    }

    @Override
    public void onSuccess(Object res) {
        handler.startAdFlow();
    }

    @Override
    public void onFailure(String code, String msg) {
        handler.startAdFlow();

        EcpmConfigLoader config = EcpmConfigLoader.getInstance();
        Objects.requireNonNull(config);
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long lastPrice = CacheStore.getCount(key);
        // Only when the cached count for the decoded key is zero does a failure also build a
        // user-agent entry and send it, with the reply going to a JsonResponseHandler that holds
        // the ECPM config.
        if (lastPrice == 0) {
            String userAgent = DeviceInfoHelper.formatUserAgent(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            DeviceInfoHelper.createTypeOneEntry(userAgent).send(
                    new JsonResponseHandler(config));
        }
    }
}
