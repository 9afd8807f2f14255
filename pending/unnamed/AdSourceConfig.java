/*
 * Immutable Shape that holds a name, two Anchor factories, a ListenerFactory and an enabled flag.
 * It turns itself into a Refreshable for a composition and base layer.
 */
package unnamed;

import androidx.annotation.Nullable;

public class AdSourceConfig implements Shape {
    public final boolean enabled;
    public final ListenerFactory listenerFactory;
    public final String name;
    public final Anchor primaryFactory;
    public final Anchor secondaryFactory;

    public AdSourceConfig(String name, Anchor primaryFactory, Anchor secondaryFactory, ListenerFactory listener, boolean enabled) {
        this.name = name;
        this.primaryFactory = primaryFactory;
        this.secondaryFactory = secondaryFactory;
        this.listenerFactory = listener;
        this.enabled = enabled;
    }

    @Override
    @Nullable
    public Refreshable create(Composition composition, RenderLayer baseLayer) {
        // Each call builds a new AdSourceImpl and passes this config along, so the source can read
        // the config's fields.
        return new AdSourceImpl(composition
                , baseLayer, this);
    }
}
