/*
 * Holds an integer level fixed at construction by comparing one decoded string against several
 * others, and answers whether a given value reaches that level.
 */
package unnamed;

public class AccessLevelGate {

    /**
     * Default kept when no comparison matches; the constructor can only set it to a value from 2
     * to 7.
     */
    public int level = 100;

    public AccessLevelGate() {
        synchronized (this) {
            // Picks the level from the decoded value; stays 100 when none of them matches
            String str = StringDecoder2.decode(new byte[]{}, new byte[]{});
            if (str.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                level = 7;
            }
            else if (str.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                level = 6;
            }
            else if (str.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                level = 5;
            }
            else if (str.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                level = 4;
            }
            else if (str.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                level = 3;
            }
            else if (str.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                level = 2;
            }
        }
    }

    /**
     * True when the argument is greater than or equal to level, e.g. with the default 100,
     * isAtLeast(99) is false and isAtLeast(100) is true.
     */
    public final boolean isAtLeast(final int i) {
        return i >= level;
    }

}
