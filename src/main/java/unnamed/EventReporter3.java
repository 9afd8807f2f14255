/*
 * Sends one tracking event per call to EventTracker, tagged with the given string and the cache
 * key read from AdManager7.INSTANCE. Which branch runs depends on whether the string is in the
 * whitelist. The two branches build the same eight-slot argument array except for the last slot.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class EventReporter3 {
    /**
     * Starts as an empty fixed-size list, so report takes the non-whitelisted branch until this
     * public field is assigned another list.
     */
    public static List<String> whitelist = Arrays.asList(new String[0]);

    public static void report(String str) {
        // Whitelisted strings get a different event name and no last value in slot 7.
        if (whitelist.contains(str)) {
            String decode2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String[] strArr = new String[8];
            strArr[0] = StringDecoder2.decode(new byte[]{}, new byte[]{});
            strArr[1] = StringDecoder2.decode(new byte[]{}, new byte[]{});
            strArr[2] = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The caller's string always sits in slot 3, and the cache key in slot 5.
            strArr[3] = str;
            strArr[4] = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Throws NullPointerException here if AdManager7.INSTANCE is null, before any event is
            // sent.
            Objects.requireNonNull(AdManager7.INSTANCE);
            strArr[5] = AdManager7.INSTANCE.getCacheKey();
            strArr[6] = StringDecoder2.decode(new byte[]{}, new byte[]{});
            strArr[7] = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventTracker.trackEvent(decode2, strArr);
            return;
        }
        String decode3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String[] strArr2 = new String[8];
        strArr2[0] = StringDecoder2.decode(new byte[]{}, new byte[]{});
        strArr2[1] = StringDecoder2.decode(new byte[]{}, new byte[]{});
        strArr2[2] = StringDecoder2.decode(new byte[]{}, new byte[]{});
        strArr2[3] = str;
        strArr2[4] = StringDecoder2.decode(new byte[]{}, new byte[]{});
        AdManager7 adManager = AdManager7.INSTANCE;
        Objects.requireNonNull(adManager);
        strArr2[5] = AdManager7.INSTANCE.getCacheKey();
        strArr2[6] = StringDecoder2.decode(new byte[]{}, new byte[]{});
        Objects.requireNonNull(adManager);
        // Only non-whitelisted events carry AdManager7's last value, in the final slot.
        strArr2[7] = AdManager7.INSTANCE.getLastValue();
        EventTracker.trackEvent(decode3, strArr2);
    }
}
