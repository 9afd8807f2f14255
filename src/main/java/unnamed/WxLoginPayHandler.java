/*
 * Handles WeChat login and payment for the app. A login call registers its ResponseHandler in one
 * of two lists by its from value. It then answers at once with a Document built from a stored
 * UserInfo, or with a count -1 Document when a required package is missing, or it sends a WeChat
 * SendAuth request and stores the from value in WXEntryActivity.tempFrom. Results and non-payment
 * WeChat responses reach listeners through a ResponseRouter that shares both lists. A payment
 * keeps one ResultCallback2 in pendingCallback, which onWechatResponse answers and clears.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.meldavia.wkdgv.base.beans.UserInfo;
import com.app.sdk.major.activity.WXEntryActivity;
import com.meldavia.wkdgv.major.bean.AppWXPayBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class WxLoginPayHandler extends BaseAdapter
                               implements PermissionResultCallback2 {
    public final List<ResponseHandler> normalListeners = new ArrayList<>();   // Listeners registered with any from other than 1
    public final List<ResponseHandler> loginListeners = new ArrayList<>();    // Listeners registered with from == 1
    /**
     * Shared with the dispatcher at construction; replacing it later does not change the factory
     * the dispatcher holds.
     */
    public RequestFactory2 requestFactory;
    /**
     * Built from the same list instances, so listeners added below are visible to it without any
     * further call.
     */
    public final ResponseRouter dispatcher;

    /**
     * Holds at most one payment callback; starting a second payment before the first answer
     * replaces it, so only the latest caller is answered.
     */
    public ResultCallback2 pendingCallback;

    public WxLoginPayHandler() {
        requestFactory = new RequestFactory2();
        dispatcher = new ResponseRouter(normalListeners, loginListeners, requestFactory);
    }

    // Maps 1 to 1 and every other value to 2
    public static int resolveFromType(int from) {
        // The elapsed-time check in each method prints through TimingLogger only when the duration
        // exceeds the fixed threshold.
        long startTime = System.currentTimeMillis();
        // For example, from values 0 and 3 both return 2, and only 1 returns 1.
        int type = 1;
        if (from != 1) {
            type = 2;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371407L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return type;
    }

    // Reports the stored user directly if available, otherwise starts a WeChat auth request
    @Override
    public void onRationaleNeeded(final Context context, final int mFrom, ResponseHandler listener) {
        long startTime = System.currentTimeMillis();
        // Each call adds the listener again, so calling twice with the same listener registers it
        // twice.
        if (mFrom == 1) {
            loginListeners.add(listener);
        } else {
            normalListeners.add(listener);
        }
        AdLoaderService loaderService = ServiceLocator.get(AdLoaderService.class);
        // The stored user is only used after agreement; otherwise the flow falls through to the
        // package check and WeChat auth.
        if (loaderService.isAgreed()) {
            UserInfo userInfo = loaderService.getUserInfo();

            if (userInfo != null) {
                long modelStartTime = System.currentTimeMillis();
                Document model = new Document();
                // Count 0 marks a successful result, in contrast to the -1 used for failures
                // below.
                model.setCount(0);
                Document.Details wxInfo = new Document.Details();
                wxInfo.setRevision(userInfo.getSex());
                wxInfo.setReference(userInfo.getHeadImgUrl());
                wxInfo.setName(userInfo.getWeixinName());
                model.setDetails(wxInfo);
                model.setLabel(userInfo.getAccessToken());
                model.setAuthor(userInfo.getWeixinUnionId());
                model.setCode(userInfo.getWeixinOpenId());
                long flagStartTime = System.currentTimeMillis();
                model.enabled = true;
                long flagElapsed = System.currentTimeMillis() - flagStartTime;
                if (flagElapsed > 1765441371230L) {
                    TimingLogger.print(flagElapsed, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // The result is delivered synchronously through onRequestResult, so the listener
                // registered above is already in place to receive it.
                onRequestResult(mFrom, model);
                long modelElapsed = System.currentTimeMillis() - modelStartTime;
                if (modelElapsed > 1765441371407L) {
                    TimingLogger.print(modelElapsed, "", System.out);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371407L) {
                    TimingLogger.print(elapsed, "", System.out);
                }
                return;
            }
        }

        // Without the required package, the auth request is never sent and the listener receives a
        // count -1 Document instead.
        if (!AppUtils2.isPackageInstalled(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            Document model = new Document();
            model.setCount(-1);
            model.setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            model.getTitle();
            onRequestResult(mFrom, model);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371407L) {
                TimingLogger.print(elapsed, "", System.out);
            }
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, AppInitializer.getConfig().getAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder2.decode(new byte[]{}, new byte[]{});
        req.state = StringDecoder2.decode(new byte[]{}, new byte[]{});
        api.sendReq(req);

        // Stored statically after sending, for the activity that handles the WeChat callback to
        // use as the from value.
        WXEntryActivity.tempFrom = mFrom;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371407L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }

    @Override
    public void onWechatResponse(int mFrom, BaseResp baseResp) {
        long startTime = System.currentTimeMillis();
        // Type 5 is answered to the pending pay callback
        if (baseResp.getType() == 5 && pendingCallback != null) {
            // Starts at 3 so any error code other than OK, user cancel and comm error reports 3
            // with the SDK's errStr, or a default message when that is null or empty.
            int resultCode = 3;
            String errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    resultCode = 0;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    resultCode = 1;
                    errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    resultCode = 2;
                    errMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    errMsg = baseResp.errStr != null && !"".equals(baseResp.errStr) ? baseResp.errStr : StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
            }
            switch (resultCode) {
                case 0:
                    pendingCallback.onSuccess();
                    break;
                default:
                    pendingCallback.onFailure(resultCode, errMsg);
                    break;
            }
            // Cleared after answering so a repeated response cannot reach the same callback twice.
            pendingCallback = null;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371407L) {
                TimingLogger.print(elapsed, "", System.out);
            }
            return;
        }

        // Routed by mFrom, the same value used to pick the listener list at registration.
        dispatcher.getListener(mFrom).onResp(baseResp);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371407L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }

    @Override
    public void onRequestResult(int mFrom, Document res) {
        long startTime = System.currentTimeMillis();
        // A null result is replaced with a count -1 Document so listeners always receive a
        // non-null value.
        if (res == null) {
            res = new Document();
            res.setCount(-1);
            res.setTitle(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        dispatcher.getListener(mFrom).onReq(res);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371407L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }

    @Override
    public void onSettingsRequested(Context context, String extra, ResultCallback2 handler) {
        long startTime = System.currentTimeMillis();
        // The extra string must be JSON holding the pay fields that are copied into the PayReq
        // below.
        AppWXPayBean payBean = JSON.parseObject(extra, AppWXPayBean.class);

        // A missing package fails with code 2, the same code as an unsupported API level.
        if (!AppUtils2.isPackageInstalled(context, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            handler.onFailure(2, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371407L) {
                TimingLogger.print(elapsed, "", System.out);
            }
            return;
        }

        // The app id comes from the payment data, not from AppInitializer's config as in the login
        // request.
        IWXAPI api = WXAPIFactory.createWXAPI(context, payBean.appid, false);
        if (api.getWXAppSupportAPI() >= 570425345) {   // Check whether WeChat payment is supported
            // Set before sending so that a response arriving during or after sendReq finds the
            // callback.
            pendingCallback = handler;
            PayReq req = new PayReq();

            req.appId = payBean.appid;
            req.partnerId = payBean.partnerId;
            req.prepayId = payBean.prepayId;
            req.packageValue = payBean.replacePackage;
            req.nonceStr = payBean.nonceStr;
            req.timeStamp = payBean.timestamp;
            req.sign = payBean.sign;

            // If the request cannot be sent, no WeChat response will follow, so the callback is
            // failed with code 3 and cleared here.
            if (!api.sendReq(req)) {
                pendingCallback.onFailure(3, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                pendingCallback = null;
            }
        } else {
            handler.onFailure(2, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371407L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }
}
