package unnamed;

import com.bytedance.rpc.RpcException;

/** State of one call in flight: the serialized request, times and the error, if any. */
public class RpcCallRecord {
    public final RpcClient client;
    public final RpcRequest request;
    public Object payload;
    public long sendTime;
    public long receiveTime;
    public RpcException error;

    public RpcCallRecord(RpcClient client, RpcRequest request) {
        this.client = client;
        this.request = request;
    }

    public boolean hasError() {
        return error != null;
    }

    public void setException(RpcException e) {
        this.error = e;
    }

    /** Drops the record from the client's calls in flight. */
    public void recycle() {
        client.sceneListeners.remove(Integer.valueOf(request.requestId));
        payload = null;
    }
}
