/*
 * Maps an image URI to a file name through the FileNameGenerator and writes downloads there. get()
 * picks the folder, and save() streams into a ".tmp" sibling that is then renamed to the final
 * name.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Downloaded pictures kept as files, named by the generator; the reserve folder is used when the cache folder can't be made. */
public class DiskCache implements Marker4 {
    public final File cacheDir;
    public final File reserveCacheDir;
    public final FileNameGenerator fileNameGenerator;

    public DiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        // A null generator is replaced by a default one, so fileNameGenerator is never null.
        this.fileNameGenerator = fileNameGenerator == null ? new FileNameGenerator() : fileNameGenerator;
    }

    public File get(String imageUri) {
        File dir = cacheDir;
        // The reserve folder is chosen only when the cache folder is missing, can't be created,
        // and the reserve exists or can be made. In every other case the cache folder is returned,
        // even if it is unusable.
        if (!dir.exists() && !dir.mkdirs() && reserveCacheDir != null && (reserveCacheDir.exists() || reserveCacheDir.mkdirs())) {
            dir = reserveCacheDir;
        }
        return new File(dir, fileNameGenerator.generate(imageUri));
    }

    public boolean save(String imageUri, InputStream in) throws IOException {
        File file = get(imageUri);
        File tmp = new File(file.getAbsolutePath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[32 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // The caller's stream is closed here whether the copy finishes or throws.
            in.close();
        }
        // A false result means the rename failed and the .tmp file stays behind; the final name
        // only ever appears complete.
        return tmp.renameTo(file);
    }
}
