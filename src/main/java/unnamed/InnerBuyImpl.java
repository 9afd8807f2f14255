package unnamed;

import android.app.Activity;
import android.content.Context;

import com.meldavia.wkdgv.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

/**
 * In-app purchase behind TimedBuyProxy. No payment channel is wired in this build: a purchase is answered unpaid
 * (the reject callback), the order list is empty and no order is ever open to cancel.
 */
public class InnerBuyImpl {
    public static final int CODE_UNPAID = -1;

    public final Context context;
    /** The device id the page hands over (CustomWebInterface), for the orders this device places. */
    public String deviceId;
    public InnerBuyImpl(Context context) {
        this.context = context;
    }

    public void pay(Activity activity, int requestCode, FunctionInnerBuy.PayParams params,
                    SuccessCallback<FunctionInnerBuy.PayResult> resolve, ErrorCallback reject) {
        reject.onResult(new ErrorResult2(CODE_UNPAID, "unpaid"));
    }

    public void cancel(String tradeNo) {
    }

    public void updateDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void queryOrders(SuccessCallback<JSONArray> resolve, ErrorCallback reject) {
        resolve.onSuccess(new JSONArray());
    }
}
