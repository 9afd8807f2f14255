/*
 * Shared empty instance of ImmutableMapBase that keeps a single copy alive across serialization.
 */
package unnamed;

public class EmptyImmutableMap extends ImmutableMapBase<Object, Object> {
    private static final long serialVersionUID = 0L;
    public static final EmptyImmutableMap INSTANCE = new EmptyImmutableMap();

    public EmptyImmutableMap() {
        super(ImmutableMap.of(), 0);
    }

    /**
     * Deserialization returns the shared INSTANCE instead of a fresh object.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
