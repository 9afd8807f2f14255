/*
 * Supplies an input stream to read, with a separate close method.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSource {
    InputStream openStream();

    void close();
}
