package unnamed;

import java.util.List;

public interface ResultCallback9 {
   void onResult(boolean success, List<String> permanentDenied, List<String> temporaryDenied);
}
