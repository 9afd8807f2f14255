package unnamed;

/** A serialized request body and its content type. */
public class AdResult {
    public final byte[] body;
    public final String contentType;

    public AdResult(byte[] body, String contentType) {
        this.body = body;
        this.contentType = contentType;
    }
}
