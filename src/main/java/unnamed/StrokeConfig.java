/*
 * Holds a position taken from the builder, plus start and end indexes and offsets that the
 * constructor always sets to -1, whatever the builder holds.
 */
package unnamed;

public class StrokeConfig {
    public int endIndex;
    public float endOffset;
    public int position;
    public int startIndex;
    public float startOffset;

    public StrokeConfig(ConfigBuilder builder) {
        this.position = builder.position;
        this.startIndex = -1;
        this.endIndex = -1;
        this.startOffset = -1.0f;
        this.endOffset = -1.0f;
    }

    /**
     * Carries only the position; build passes this builder to the constructor.
     */
    public static final class ConfigBuilder {
        public int position;

        public StrokeConfig build() {
            return new StrokeConfig(this);
        }
    }
}
