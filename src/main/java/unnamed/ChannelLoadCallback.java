package unnamed;

/** End of a PushChannel's load: the channel counts as initialized when it worked; every waiting callback is told. */
public final class ChannelLoadCallback implements AdListener3.InitCallback {
    private final PushChannel channel;
    private final AdListener3.InitCallback callback;

    public ChannelLoadCallback(PushChannel channel, AdListener3.InitCallback callback) {
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public void instance(boolean ok, String message) {
        channel.initialized = ok;
        if (callback != null) {
            callback.instance(ok, message);
        }
        for (AdListener3.InitCallback waiting : channel.pending) {
            if (waiting != null) {
                waiting.instance(ok, message);
            }
        }
        channel.pending.clear();
    }
}
