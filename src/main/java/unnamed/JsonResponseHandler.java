/*
 * Receives network results through the IResponse callbacks: success casts the result to a fastjson
 * JSONObject, and failure decodes a string.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.velvitra.pemgn.network.response.IResponse;

public class JsonResponseHandler implements IResponse {
    public JsonResponseHandler(EcpmConfigLoader ecpmConfigLoader) {
    }

    @Override
    public void onFailure(String errCode, String errMessage) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onSuccess(Object ret) {
        // A ClassCastException is thrown if ret is not a fastjson JSONObject.
        JSONObject acConfigBean = (JSONObject) ret;
    }
}
