/*
 * Immutable pair holding a push channel together with an init callback.
 */
package unnamed;

public final class ChannelInit {

    public final PushChannel first;
    public final AdListener3.InitCallback second;

    public ChannelInit(PushChannel first, AdListener3.InitCallback second) {
        this.first = first;
        this.second = second;
    }
}
