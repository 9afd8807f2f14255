/*
 * Static file helpers. They delete a single file or a whole tree, make sure a directory exists,
 * find the app's external files directory and add up the bytes under a path. The delete methods
 * return true when the target no longer exists, including when it was already absent.
 */
package unnamed;

import java.io.File;

public final class FileUtils {
    public static final int NONE;

    static {
        NONE = 0;
        System.getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean delete(String pathname) {
        File file;
        // A blank path becomes null, so delete returns false without touching the file system.
        if (ActivityStack.isBlank(pathname)) {
            file = null;
        } else {
            file = new File(pathname);
        }
        return delete(file);
    }

    public static boolean ensureDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        // An existing path that is a regular file returns false, and no directory is created.
        if (dir.exists()) {
            return dir.isDirectory();
        }
        // mkdirs also creates missing parent directories and returns false if any part cannot be
        // made.
        return dir.mkdirs();
    }

    public static boolean delete(File target) {
        if (target == null) {
            return false;
        }
        if (target.isDirectory()) {
            return deleteRecursively(target);
        }
        // A missing target counts as deleted. Something that exists but is neither a file nor a
        // directory returns false.
        return !target.exists() || (target.isFile() && target.delete());
    }

    /**
     * Depth-first deletion that stops at the first child it cannot remove, leaving the remaining
     * entries in place. An existing non-directory returns false.
     */
    public static boolean deleteRecursively(File dir) {
        if (!dir.exists()) {
            return true;
        }
        if (dir.isDirectory()) {
            // listFiles gives null on an I/O error. The directory itself is still deleted, which
            // fails if it is not empty.
            File[] children = dir.listFiles();
            if (children != null && children.length > 0) {
                for (File file : children) {
                    if (file.isFile()) {
                        if (!file.delete()) {
                            return false;
                        }
                    } else if (file.isDirectory() && !deleteRecursively(file)) {
                        return false;
                    }
                }
                return dir.delete();
            }
            return dir.delete();
        }
        return false;
    }

    /** The app's external files directory of that name (null when external storage is not there). */
    public static File getExternalDir(android.content.Context context, String name) {
        return context.getExternalFilesDir(name);
    }

    /** Bytes a file takes, or all files below a directory. */
    public static long directorySize(File file) {
        // A null or absent path counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Recursive sum. A directory holding a 10-byte file and a subdirectory with a
                // 5-byte file totals 15.
                size += directorySize(child);
            }
        }
        return size;
    }
}
