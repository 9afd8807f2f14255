/*
 * Declares callbacks for a request result, a rationale prompt, a settings prompt and a WeChat Open
 * SDK response, on top of ContextProvider.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface PermissionResultCallback2 extends ContextProvider {
    void onRequestResult(int resultCode, Document permissionInfo);

    void onRationaleNeeded(Context context, int resultCode, ResponseHandler callback);

    void onSettingsRequested(Context context, String refDescription, ResultCallback2 callback);

    void onWechatResponse(int responseCode, BaseResp resp);
}
