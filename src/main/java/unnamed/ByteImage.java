package unnamed;

/** Greyscale luminance of an image, one byte a pixel, read row by row or whole. */
public abstract class ByteImage {

    public final int width;
    public final int height;
    /** Row length in pixels (the width). */
    public final int size;

    public ByteImage(int width, int height) {
        this.width = width;
        this.height = height;
        this.size = width;
    }

    /** Row y; row is reused when it is long enough. */
    public abstract byte[] getRow(int y, byte[] row);

    /** The whole image, width * height bytes. */
    public abstract byte[] getMatrix();

    public final byte[] row(int y, byte[] row) {
        return getRow(y, row);
    }
}
