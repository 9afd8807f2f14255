package unnamed;

import com.alibaba.fastjson.JSON;

import java.util.List;

import wendu.dsbridge.CompletionHandler;

/** The page waiting for a Wi-Fi scan: the network list goes back to it as JSON. */
public class PermissionState {
    public final CompletionHandler handler;
    public final CompletionHandler completionHandler;

    public PermissionState(CompletionHandler handler) {
        this.handler = handler;
        this.completionHandler = handler;
    }

    @SuppressWarnings("unchecked")
    public void onResult(List<WifiNetwork> results) {
        if (handler != null) {
            handler.complete(JSON.toJSONString(results));
        }
    }
}
