/*
 * Filters directory entries by name, rejecting a null name and otherwise deciding by a suffix
 * check; the constructor's callback is not stored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 用于过滤文件名
 */
public class NonNullFilenameFilter implements FilenameFilter {


    public NonNullFilenameFilter(NetworkCallback callback) {
    }


    @Override
    public boolean accept(File dir, String name) {
        return name != null && name.endsWith("");
    }
}
