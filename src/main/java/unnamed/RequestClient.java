package unnamed;

/** The grid of modules sampled out of a detected 2D symbol, handed from detector to decoder. */
public final class RequestClient {

    public final BitMatrix matrix;

    public RequestClient(BitMatrix matrix) {
        this.matrix = matrix;
    }
}
