package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * The source of underlying query results.
 */
public interface CursorQuerySource {
    /**
     * Runs a query for the given Uri.
     *
     * @param uri
     *         Uri to query
     *
     * @return resulting Cursor
     */
    Cursor query(Uri uri);
}
