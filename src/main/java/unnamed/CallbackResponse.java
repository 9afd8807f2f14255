/*
 * Adapts a response listener to a single Kotlin callback, which runs, when present, on both
 * failure and success; the loader argument is not kept.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.velvitra.pemgn.network.response.IResponse;

import kotlin.jvm.functions.Function0;

public class CallbackResponse implements IResponse {
	/**
	 * A null callback makes both outcomes a no-op.
	 */
	public final Function0 callback;
	public CallbackResponse(EcpmConfigLoader loader, Function0 callback) {
		super();
		this.callback=callback;
	}
	@Override
	public void onFailure(String code, String message) {
		if (callback!=null){
			callback.invoke();
		}
	}
	@Override
	public void onSuccess(Object data) {
		JSONObject result = (JSONObject) data;
		if (callback!=null){
			callback.invoke();
		}
	}
}
