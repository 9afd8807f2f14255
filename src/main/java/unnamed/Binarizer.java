/*
 * Abstract base for converters that turn one fixed luminance source into black and white.
 * createMatrix only forwards to the subclass's getBinaryMatrix, and createBinarizer builds the
 * same kind of converter over another source.
 */
package unnamed;

/** Turns a luminance image into black and white. */
public abstract class Binarizer {

    public final ByteImage source;

    public Binarizer(ByteImage source) {
        this.source = source;
    }

    public abstract BitMatrix getBinaryMatrix() throws CachedNotFoundException;

    public abstract Binarizer createBinarizer(ByteImage source);

    public final BitMatrix createMatrix() throws CachedNotFoundException {
        return getBinaryMatrix();
    }
}
