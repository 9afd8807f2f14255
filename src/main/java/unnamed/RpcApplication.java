package unnamed;

import android.content.Context;

import com.bytedance.rpc.callback.RpcInvokeInterceptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The RPC runtime's application state: context and the invoke interceptors run before each call. */
public class RpcApplication {
    public final Context context;
    public final List<RpcInvokeInterceptor> pendingTasks = new CopyOnWriteArrayList<>();

    public RpcApplication(Context context) {
        this.context = context;
    }

    /** Sets up the RPC runtime once (RpcProxyFactory's application and client). */
    public static synchronized void init(Context context) {
        if (RpcProxyFactory.application == null) {
            RpcProxyFactory.config = new RpcClient();
            RpcProxyFactory.application = new RpcApplication(context == null ? null : context.getApplicationContext());
        }
    }
}
