/*
 * Receives one outcome: whether all were granted, plus the granted and denied lists.
 */
package unnamed;

import java.util.List;

public interface ResultCallback9 {
   void onResult(boolean isAllGranted, List<String> grantedList, List<String> deniedList);
}
