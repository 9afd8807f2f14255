/*
 * Contract for loading a config result for a Context and reporting whether it is enabled.
 */
package unnamed;

import android.content.Context;

public interface ConfigProvider2 {
  class Result2 {
    public boolean success;

    public String message;
  }

  Result2 loadConfig(Context context);

  boolean isEnabled(Context context);
}
