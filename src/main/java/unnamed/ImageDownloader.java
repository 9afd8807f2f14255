package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Opens the stream of an image address (network, file, content, asset or drawable) for the image loader. */
public interface ImageDownloader {
    InputStream getStream(String imageUri, Object extra) throws IOException;
}
