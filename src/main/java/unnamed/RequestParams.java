/*
 * Pairs a MultimapBuilder.KeyBuilder with an int code in a SortedBuilder subclass, both fixed at
 * construction.
 */
package unnamed;

public class RequestParams extends MultimapBuilder.SortedBuilder {
    public final MultimapBuilder.KeyBuilder params;
    public final int code;

    public RequestParams(MultimapBuilder.KeyBuilder keyBuilder, int i) {
        this.params = keyBuilder;
        this.code = i;
    }
}
