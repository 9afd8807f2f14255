package unnamed;

/** Per-service RPC context: the application it belongs to. */
public class RpcContext {
    public final RpcApplication instance;

    public RpcContext(RpcApplication application) {
        this.instance = application;
    }
}
