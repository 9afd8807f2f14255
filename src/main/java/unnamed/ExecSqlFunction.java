/*
 * Wraps one SQL statement as a Function that runs it on the SupportSQLiteDatabase passed to apply
 * and always returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSqlFunction implements Function {
   public final String sql;

   @Override
   public final Object apply(Object database) {
      String statement = this.sql;
      ((SupportSQLiteDatabase)database).execSQL(statement);
      return null;
   }

   public ExecSqlFunction(String sql) {
      this.sql = sql;
   }
}
