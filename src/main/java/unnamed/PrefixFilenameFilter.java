package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(FilterConfig bundle, String str) {
        this.prefix = str;
    }

    @Override
    public boolean accept(File file, String str) {
        // Case-sensitive match against the entry name only; the directory argument plays no part.
        return str.startsWith(this.prefix);
    }
}
