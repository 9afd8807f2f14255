/*
 * Sets a SQLite page size: apply casts its argument to SupportSQLiteDatabase, calls setPageSize
 * with the stored size, and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PageSizeFunction implements Function {
    public final long pageSize;

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Any argument that is not a SupportSQLiteDatabase makes the cast below throw
        // ClassCastException.
        long size = this.pageSize;
        ((SupportSQLiteDatabase) obj).setPageSize(size);
        return null;
    }

    public PageSizeFunction(long pageSize) {
        this.pageSize = pageSize;
    }
}
