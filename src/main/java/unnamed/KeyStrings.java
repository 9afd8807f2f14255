/*
 * Holds key strings that are decoded once when the class loads, plus a table whose keys are stored
 * lowercased, and normalizes keys. Three alias keys collapse into one fallback value, and any
 * other name is simply lowercased. The static block assigns every final field before any member
 * can be used, so normalizeKey always sees the alias and fallback fields already set. Each method
 * reads the clock twice and calls TimingLogger only when the elapsed time exceeds a fixed
 * threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class KeyStrings {
    public static final String defaultKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String typeKey;
    public static final String secondKey;
    // 别名键统一映射到的值
    public static final String lowercaseFallback;
    public static final String altKeyB;
    public static final String altKeyC;
    public static final String altKeyA;
    /**
     * Keys are lowercased before insertion, so a probe must be lowercased too; every value put
     * here is an empty array, and if two decoded keys lowercase to the same string, the later put
     * replaces the earlier.
     */
    public static final Map<String, String[]> lookupTable;

    static {
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        typeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        secondKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

        StringDecoder2.decode(new byte[]{}, new byte[]{});

        lowercaseFallback = StringDecoder2.decode(new byte[]{},
                new byte[]{});

        StringDecoder2.decode(new byte[]{}, new byte[]{});

        altKeyB = StringDecoder2.decode(new byte[]{}, new byte[]{});
        altKeyC = StringDecoder2.decode(new byte[]{}, new byte[]{});
        altKeyA = StringDecoder2.decode(new byte[]{}, new byte[]{});

        lookupTable = new HashMap<>();

        lookupTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}).toLowerCase(), new String[]{});

        lookupTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}).toLowerCase(), new String[]{});

        lookupTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}).toLowerCase(), new String[]{});

        lookupTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}).toLowerCase(), new String[]{});

        lookupTable.put(StringDecoder2.decode(new byte[]{}, new byte[]{}).toLowerCase(), new String[]{});
    }

    /**
     * The argument is not read; the body only compares the time between two clock reads against
     * the threshold.
     */
    public static void noop(String str) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371286L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }

    /**
     * Example: if str equals altKeyC ignoring case, the result is lowercaseFallback lowercased and
     * not str; any other input such as "Foo" returns "foo". The no-argument toLowerCase follows
     * the default locale.
     */
    public static String normalizeKey(@NonNull String str) {
        long start = System.currentTimeMillis();
        // 三个别名键统一转换为回退值的小写形式
        if ((KeyStrings.altKeyA.equalsIgnoreCase(str) || KeyStrings.altKeyC.equalsIgnoreCase(str)) || KeyStrings.altKeyB.equalsIgnoreCase(str)) {
            String result = KeyStrings.lowercaseFallback.toLowerCase();
            long elapsed = System.currentTimeMillis() - start;
            // The threshold check is repeated on both return paths, so each exit reports its own
            // elapsed time.
            if (elapsed > 1765441371286L) {
                TimingLogger.print(elapsed, "", System.out);
            }
            return result;
        }
        // 普通名称大小写转换
        String result = str.toLowerCase();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371286L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return result;
    }
}
