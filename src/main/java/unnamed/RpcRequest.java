package unnamed;

import com.bytedance.rpc.callback.RpcCallback;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicInteger;

/** One call of an RPC method: its method data, arguments and (for asynchronous calls) callback. */
public class RpcRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public final int requestId = NEXT_ID.getAndIncrement();
    public final RpcContext config;
    public final RpcMethodMeta meta;
    public final Object[] args;
    public final RpcCallback callback;
    public final Type callbackType;

    public RpcRequest(RpcContext config, RpcMethodMeta meta, Object[] args, RpcCallback callback, Type callbackType) {
        this.config = config;
        this.meta = meta;
        this.args = args;
        this.callback = callback;
        this.callbackType = callbackType;
    }

    /** A call with a callback: the caller does not wait, the result goes to the callback. */
    public boolean isOneWay() {
        return callback != null;
    }
}
