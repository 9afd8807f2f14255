/*
 * Holds one int, set at construction, in a KeyBuilder subtype.
 */
package unnamed;

public final class IntWrapper extends MultimapBuilder.KeyBuilder<Object> {
    public final int value;

    public IntWrapper(int i) {
        this.value = i;
    }
}
