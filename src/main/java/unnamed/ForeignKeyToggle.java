/*
 * A function that switches foreign key enforcement on a SupportSQLiteDatabase to the stored flag
 * and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ForeignKeyToggle implements Function {
   public final boolean enabled;

   @Override
   public final Object apply(Object object) {
      // Any other argument type fails with a ClassCastException.
      SupportSQLiteDatabase database = (SupportSQLiteDatabase) object;
      database.setForeignKeyConstraintsEnabled(this.enabled);
      return null;
   }

   public ForeignKeyToggle(boolean enabled) {
      this.enabled = enabled;
   }
}
