/*
 * Adapter that builds an InnerBuyImpl during init and forwards payment, cancellation, order
 * queries and device-id updates to it. init must run before any other method, because the delegate
 * field stays null until then. Except for updateDeviceId, each method times its call with
 * System.currentTimeMillis and logs the elapsed milliseconds through TimingLogger only past a
 * fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.meldavia.wkdgv.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class TimedBuyProxy extends BaseAdapter implements InnerBuyFunction {
    public InnerBuyImpl delegate;
    @Override
    public void init(Application context) {
        // The measured span covers both super.init and the construction of the delegate.
        long a = System.currentTimeMillis();
        super.init(context);
        this.delegate = new InnerBuyImpl(context);
        long b = System.currentTimeMillis();
        if (b - a > 1765441371406L) {
            TimingLogger.log(b - a, "", System.out);
        }
    }

    @Override
    public void pay(Activity activity, int requestCode, FunctionInnerBuy.PayParams param,
                    SuccessCallback<FunctionInnerBuy.PayResult> resolve, ErrorCallback reject) {
        long a = System.currentTimeMillis();
        // The timing covers only the time until delegate.pay returns; callbacks invoked after that
        // are not included.
        delegate.pay(activity, requestCode, param, resolve, reject);
        long b = System.currentTimeMillis();
        if (b - a > 1765441371406L) {
            TimingLogger.log(b - a, "", System.out);
        }
    }

    @Override
    public void cancel(String out_trade_no) {
        long a = System.currentTimeMillis();
        delegate.cancel(out_trade_no);
        long b = System.currentTimeMillis();
        if (b - a > 1765441371406L) {
            TimingLogger.log(b - a, "", System.out);
        }
    }

    @Override
    public void queryOrders(SuccessCallback<JSONArray> resolve, ErrorCallback reject) {
        long a = System.currentTimeMillis();
        delegate.queryOrders(resolve, reject);
        long b = System.currentTimeMillis();
        if (b - a > 1765441371406L) {
            TimingLogger.log(b - a, "", System.out);
        }
    }

    @Override
    public void updateDeviceId(String deviceId) {
        delegate.updateDeviceId(deviceId);
    }
}
