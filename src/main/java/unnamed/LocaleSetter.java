/*
 * Function that sets the stored Locale on the SupportSQLiteDatabase it receives and returns null,
 * since there is no result; an argument of any other type fails the cast.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

public final class LocaleSetter implements Function {
  @Override
  public final Object apply(Object database) {
    ((SupportSQLiteDatabase) database).setLocale(locale);
    return null;
  }

  public final Locale locale;

  public LocaleSetter(Locale locale) {
    this.locale = locale;
  }
}
