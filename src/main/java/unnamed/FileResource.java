package unnamed;

import java.io.File;
import java.util.Objects;

/**
 * A class wrapping a {@link File} to make it a {@link Resource}.
 */
public class FileResource implements Resource {

    /**
     * The file to use for this resource.
     */
    public final Object file;

    public FileResource(File file) {
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public Class getResourceClass() {
        return file.getClass();
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
    }
}
