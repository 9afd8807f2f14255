/*
 * Opens a file as a RandomAccessFile and layers a buffered output stream over the same file
 * descriptor, exposing all three. Bytes written through out land at the descriptor's current
 * position. close flushes and closes out before closing raf.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileSyncWriter implements AdDataMarker {
    public final RandomAccessFile raf;
    public final BufferedOutputStream out;
    public final FileDescriptor fd;

    public FileSyncWriter(File file) throws IOException {
        raf = new RandomAccessFile(file, "");
        fd = raf.getFD();
        out = new BufferedOutputStream(new FileOutputStream(raf.getFD()));
    }

    public void close() throws IOException {
        out.close();
        raf.close();
    }



    public static class ClientConfigBuilder implements Tag {

    }
}
