package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class CountdownUtil {
    public static int remainingCount = 0;

    public static float tick(String tag) {
        // Decrements the counter while it is positive; the tag is not used
        if (remainingCount > 0) {
            remainingCount--;
        }
        return 0.0f;
    }
}
