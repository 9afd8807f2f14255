package unnamed;

/** A result an invoke interceptor gives for a call instead of sending it. */
public class RpcResponse {
    public final Object value;

    public RpcResponse(Object value) {
        this.value = value;
    }

    /** Hands the result to the call: to its callback for asynchronous calls, else as return value. */
    public Object invoke(RpcClient client, RpcRequest request) {
        if (request.isOneWay()) {
            client.deliver(request, value, null);
            return null;
        }
        return value;
    }
}
