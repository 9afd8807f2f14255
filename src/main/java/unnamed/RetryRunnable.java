package unnamed;

import com.bytedance.sdk.pai.idl.net.RpcRetryHandler;

/** Sends an RPC call again (a delayed retry of RpcRetryHandler). */
public class RetryRunnable implements Runnable {
    private final RpcRetryHandler<?, ?> handler;

    public RetryRunnable(RpcRetryHandler<?, ?> handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.doGo();
    }
}
