/*
 * A lazily created, process-wide registry holding three fixed entries with codes 1 to 3 and levels
 * 0 to 2, all starting out not hidden. getInstance creates it on first use with double-checked
 * locking. Entry carries each item's fields, along with static accessors and a text form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemRegistry {

    /**
     * volatile means a thread that sees a non-null instance also sees its fully built entries
     * list. The double-checked locking in getInstance depends on this.
     */
    public static volatile ItemRegistry instance;
    public List<Entry> entries;

    public long lastSyncTime = -1l;
    public boolean enabled = false;

    /**
     * Titles and summaries come from decoded strings. The order of the adds sets the list order,
     * so code 1 sits at index 0.
     */
    public ItemRegistry() {
        entries = new ArrayList();
        entries.add(new Entry(1, 0, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
        entries.add(new Entry(2, 1, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
        entries.add(new Entry(3, 2, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false));
    }

    public static ItemRegistry getInstance() {
        final long l1 = System.currentTimeMillis();
        try {
            // DCL
            if (instance == null) {
                synchronized (ItemRegistry.class) {
                    // The second null check stops a thread that waited on the lock from building
                    // another registry after the first thread has finished.
                    if (instance == null) {
                        instance = new ItemRegistry();
                    }
                }
            }
            return instance;
        } finally {
            final long l2 = System.currentTimeMillis();
            if (l2 - l1 > 1765441377931L) {
                TimingLogger.logElapsed(l2 - l1, "", System.out);
            }
        }
    }

    public class Entry {
        public int code;
        public int level;
        public String title;
        public String summary;
        public boolean hidden;

        public Entry(int code, int level, String title, String summary, boolean hidden) {
            this.code = code;
            this.level = level;
            this.title = title;
            this.summary = summary;
            this.hidden = hidden;
        }

        /**
         * These static accessors take the entry as an argument, so passing a null entry throws a
         * NullPointerException.
         */
        public static boolean isHidden(final Entry entry) {
            final long l1 = System.currentTimeMillis();
            final boolean hidden = entry.hidden;
            final long l2 = System.currentTimeMillis();
            if (l2 - l1 > 1765441377930L) {
                TimingLogger.logElapsed(l2 - l1, "", System.out);
            }
            return hidden;
        }

        public static int getLevel(final Entry entry) {
            final long l1 = System.currentTimeMillis();
            final int level = entry.level;
            final long l2 = System.currentTimeMillis();
            if (l2 - l1 > 1765441377930L) {
                TimingLogger.logElapsed(l2 - l1, "", System.out);
            }
            return level;
        }

        @Override
        public String toString() {
            final long l1 = System.currentTimeMillis();
            StringBuffer sb = new StringBuffer();
            sb.append(code);
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sb.append(title);
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The marker appended depends on hidden. The summary follows on a new line only for
            // visible entries, so a hidden entry's text ends at the marker.
            sb.append(hidden ? StringDecoder.decode(new byte[]{26, 90, 120, -35, -37, 40, -1, -4, -43, -80, -10, 115, 123, -61, -111, 83}, new byte[]{}) : StringDecoder.decode(new byte[]{-72, -128, 104, -87, 55, -21, -3, 88, -115, 99, -41, 40, 34, -91, 107, 58}, new byte[]{}));
            if (!hidden) {
                sb.append("\n ");
                sb.append(summary);
            }
            final String string = sb.toString();
            final long l2 = System.currentTimeMillis();
            if (l2 - l1 > 1765441377930L) {
                TimingLogger.logElapsed(l2 - l1, "", System.out);
            }
            return string;
        }
    }
}
