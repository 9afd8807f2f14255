/*
 * Holds the header parsers, pool, options and content resolver that it is built with, and does
 * nothing more. PLACEHOLDER is one static instance shared by every ImageTypeParser.
 */
package unnamed;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public class ImageTypeParser {
    public static final Placeholder PLACEHOLDER = new Placeholder();
    public final CursorQuerySource arrayPool;
    public final ObjectCache options;
    public final ContentResolver resolver;
    public final List<ImageHeaderParser> parsers;
    public ImageTypeParser(List<ImageHeaderParser> parsers,
                CursorQuerySource arrayPool,
                ObjectCache options,
                ContentResolver resolver) {
        this.arrayPool = arrayPool;
        this.options = options;
        this.resolver = resolver;
        // The parser list is stored by reference, so later changes to the caller's list show up
        // here.
        this.parsers = parsers;
    }
}
