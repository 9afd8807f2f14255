/*
 * Holds a mutable record of sixteen values: strings, counters, flags, an Android Context and
 * several collaborator objects. It also nests a Stats holder that keeps a hit counter. Each
 * hand-written method measures its own run time with System.currentTimeMillis and reports it once
 * a fixed threshold is passed. The report goes through TimingLogger.logElapsed everywhere except
 * Stats.incrementHits, which prints to System.out instead. equals, hashCode and toString read
 * every field through its getter, so each of them also triggers the timing block of every getter
 * it calls. Methods can be called in any order, and the only shared state is the object's own
 * fields.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Objects;

import lombok.Data;

/**
 * There is no explicit constructor, so a new instance starts with null references, false flags and
 * zero counts. The fields are public, so writing one directly skips the timed setter.
 */
public class Settings2 {

    /**
     * Part of equality and hashing, so two instances that differ only in their Context objects are
     * unequal.
     */
    public Context context;

    /**
     * The annotation marks the value as optional. Callers of getHandle must expect null, and
     * equals and hashCode both accept a null here.
     */
    @Nullable
    public AdListener5 handle;

    /**
     * Like the other string fields, it is compared by content through Objects.equals, where null
     * equals only null.
     */
    public String name;
    public String title;
    public String path;
    public String tag;

    public String label;

    /**
     * Adds 79 to the hash when true and 97 when false.
     */
    public boolean visible;
    public boolean enabled;

    /**
     * No range is enforced, because setMode stores any int as given.
     */
    public int mode;
    public int count;
    /**
     * Nothing ties this to pageCount, so an index that is negative or past pageCount is stored
     * unchanged.
     */
    public int pageIndex;

    /**
     * Compared and hashed through AdCacheManager's own equals and hashCode.
     */
    public AdCacheManager header;
    public AdContainer2 cursor;

    /**
     * Equality and hashing delegate to Stats, so a change in its hit count also changes this
     * object's equals and hashCode results.
     */
    public Stats stats;
    /**
     * Declared last but hashed second, right after pageIndex; the hash order follows the code in
     * hashCode, not the declaration order.
     */
    public int pageCount;

    @Override
    public boolean equals(Object o) {
        // Wall-clock milliseconds, so the difference is usually zero for a call this short and can
        // be negative if the system clock is set back.
        long timeStart = System.currentTimeMillis();
        boolean equal;
        // The same reference is equal without reading any field.
        if (o == this) {
            equal = true;
        } else if (!(o instanceof Settings2)) {
            // instanceof is false for null, so equals(null) returns false. Because instanceof is
            // used, an instance of a subclass can still compare equal.
            equal = false;
        } else {
            Settings2 other = (Settings2) o;
            // Primitives are compared first with ==, then objects with Objects.equals, which
            // tolerates null on either side. Since && short-circuits, the first mismatch stops
            // further getter calls and their timing blocks.
            equal = getPageIndex() == other.getPageIndex()
                    && getPageCount() == other.getPageCount()
                    && isVisible() == other.isVisible()
                    && getCount() == other.getCount()
                    && isEnabled() == other.isEnabled()
                    && getMode() == other.getMode()
                    && Objects.equals(getHeader(), other.getHeader())
                    && Objects.equals(getTag(), other.getTag())
                    && Objects.equals(getLabel(), other.getLabel())
                    && Objects.equals(getHandle(), other.getHandle())
                    && Objects.equals(getContext(), other.getContext())
                    && Objects.equals(getCursor(), other.getCursor())
                    && Objects.equals(getName(), other.getName())
                    && Objects.equals(getPath(), other.getPath())
                    && Objects.equals(getTitle(), other.getTitle())
                    && Objects.equals(getStats(), other.getStats());
        }

        // The elapsed time covers every nested getter call made above.
        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        // The log call runs only when the elapsed milliseconds exceed the constant; the result is
        // returned the same way either way.
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return equal;
    }

    /**
     * Returns the stored reference. The timing pair brackets only the two clock reads.
     */
    public Context getContext() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return context;
    }

    /**
     * Hashes the same sixteen fields that equals compares, so equal instances get equal hashes.
     * Changing any field after storing the object in a HashMap or HashSet changes its hash, and
     * the entry can then no longer be found.
     */
    @Override
    public int hashCode() {
        long timeStart = System.currentTimeMillis();
        // Starts at 1, then multiplies by 59 and adds one term per field, and int overflow wraps
        // silently. For example, with pageIndex 2, pageCount 0 and visible true: 1*59+2 = 61, then
        // 61*59+0 = 3599, then 3599*59+79 = 212420.
        int result = 1;
        result = result * 59 + getPageIndex();
        result = result * 59 + getPageCount();
        // A boolean adds 79 for true and 97 for false, so the two states never share a term.
        result = result * 59 + (isVisible() ? 79 : 97);
        result = result * 59 + getCount();
        result = result * 59 + (isEnabled() ? 79 : 97);
        result = result * 59 + getMode();
        AdCacheManager header = getHeader();
        // A null reference adds 43 in place of a hashCode call, so null fields never throw here.
        result = result * 59 + (header == null ? 43 : header.hashCode());
        String tag = getTag();
        result = result * 59 + (tag == null ? 43 : tag.hashCode());
        String label = getLabel();
        result = result * 59 + (label == null ? 43 : label.hashCode());
        AdListener5 handle = getHandle();
        result = result * 59 + (handle == null ? 43 : handle.hashCode());
        Context context = getContext();
        result = result * 59 + (context == null ? 43 : context.hashCode());
        AdContainer2 cursor = getCursor();
        result = result * 59 + (cursor == null ? 43 : cursor.hashCode());
        String name = getName();
        result = result * 59 + (name == null ? 43 : name.hashCode());
        String path = getPath();
        result = result * 59 + (path == null ? 43 : path.hashCode());
        String title = getTitle();
        result = result * 59 + (title == null ? 43 : title.hashCode());
        Stats stats = getStats();
        result = result * 59 + (stats == null ? 43 : stats.hashCode());

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return result;
    }

    @Override
    public String toString() {
        // Values are appended in this fixed order: header, pageIndex, tag, label, handle, context,
        // cursor, name, pageCount, path, visible, title, count, enabled, mode, stats. A null
        // object is appended as "null", and stats is rendered through Stats.toString.
        long timeStart = System.currentTimeMillis();
        // field labels are kept encoded
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getHeader())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPageIndex())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTag())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLabel())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getHandle())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getContext())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCursor())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPageCount())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPath())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isVisible())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTitle())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCount())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isEnabled())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getMode())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStats());
        // The returned text is what TimingLogger.decodeAndBuild makes from the builder, not
        // builder.toString() itself.
        String text = TimingLogger.decodeAndBuild(new byte[]{}, new byte[]{}, builder);

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return text;
    }

    /**
     * Only the field is written; no other object is notified of the change.
     */
    public void setEnabled(boolean state) {
        long timeStart = System.currentTimeMillis();
        enabled = state;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    /**
     * Stores the reference as given, so the object is shared with the caller rather than copied.
     */
    public void setHeader(AdCacheManager header) {
        long timeStart = System.currentTimeMillis();
        this.header = header;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    /**
     * Returns the shared reference, which may be null when no header was set.
     */
    public AdCacheManager getHeader() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return header;
    }

    public void setTitle(String title) {
        long timeStart = System.currentTimeMillis();
        this.title = title;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    public void setPath(String path) {
        long timeStart = System.currentTimeMillis();
        this.path = path;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    public void setLabel(String label) {
        long timeStart = System.currentTimeMillis();
        this.label = label;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    /**
     * Accepts null, in line with the annotation on the field.
     */
    public void setHandle(@Nullable AdListener5 handle) {
        long timeStart = System.currentTimeMillis();
        this.handle = handle;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    /**
     * Returns false until setVisible(true) is called or the field is written directly.
     */
    public boolean isVisible() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return visible;
    }

    public void setName(String name) {
        long timeStart = System.currentTimeMillis();
        this.name = name;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    /**
     * Stores the reference as given; equals and hashCode then use AdContainer2's own methods.
     */
    public void setCursor(AdContainer2 cursor) {
        long timeStart = System.currentTimeMillis();
        this.cursor = cursor;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    /**
     * Zero until set, and unrelated to count, which has its own field.
     */
    public int getPageCount() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return pageCount;
    }

    /**
     * Returns false until setEnabled(true) is called or the field is written directly.
     */
    public boolean isEnabled() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return enabled;
    }

    public String getName() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return name;
    }

    public String getLabel() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return label;
    }

    public int getMode() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return mode;
    }

    public int getPageIndex() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return pageIndex;
    }

    /**
     * Keeps a strong reference to the Context for as long as this object lives.
     */
    public void setContext(Context context) {
        long timeStart = System.currentTimeMillis();
        this.context = context;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    /**
     * Can return null, either because it was never set or because null was passed to setHandle.
     */
    @Nullable
    public AdListener5 getHandle() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return handle;
    }

    /**
     * Stores any int, including negative values, with no check against pageCount.
     */
    public void setPageIndex(int pageIndex) {
        long timeStart = System.currentTimeMillis();
        this.pageIndex = pageIndex;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    public void setTag(String tag) {
        long timeStart = System.currentTimeMillis();
        this.tag = tag;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    public String getTitle() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return title;
    }

    public String getPath() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return path;
    }

    public AdContainer2 getCursor() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return cursor;
    }

    /**
     * Stores the value as given, with no lower or upper bound.
     */
    public void setCount(int count) {
        long timeStart = System.currentTimeMillis();
        this.count = count;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    public int getCount() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return count;
    }

    /**
     * Does not adjust pageIndex, so the stored index can end up at or past the new count.
     */
    public void setPageCount(int pageCount) {
        long timeStart = System.currentTimeMillis();
        this.pageCount = pageCount;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    /**
     * Returns null until setStats is called or the field is written, and hashCode then contributes
     * 43 for it.
     */
    public Stats getStats() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return stats;
    }

    public void setVisible(boolean visible) {
        long timeStart = System.currentTimeMillis();
        this.visible = visible;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    /**
     * Stores any int; no set of allowed modes is checked here.
     */
    public void setMode(int mode) {
        long timeStart = System.currentTimeMillis();
        this.mode = mode;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    /**
     * Stores the Stats instance as given, so calls to incrementHits on it elsewhere change this
     * object's equality and hash.
     */
    public void setStats(Stats stats) {
        long timeStart = System.currentTimeMillis();
        this.stats = stats;

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

    }

    public String getTag() {
        long timeStart = System.currentTimeMillis();

        long timeEnd = System.currentTimeMillis();
        long spentTime = timeEnd - timeStart;
        if (spentTime > 1765441377712L) {
            TimingLogger.logElapsed(spentTime, "", System.out);
        }

        return tag;
    }

    @Data
    public static class Stats {
        /**
         * Volatile, so getHits sees the latest written value without taking a lock. ++ is a read,
         * then an add, then a write, which is why incrementHits is synchronized.
         */
        public volatile int hits;
        public int level;
        /**
         * Stored as given; no unit or clock source is enforced here.
         */
        public long timestamp;
        /**
         * Included in Stats equality and hashing through AdRequest3's own methods.
         */
        public AdRequest3 flags;
        {
            // The instance initializer runs on every construction, before any constructor body, so
            // each Stats starts at zero hits.
            hits = 0;
        }

        /**
         * Synchronized on the Stats instance, so two threads that each call it add exactly two.
         * Past Integer.MAX_VALUE the count wraps to Integer.MIN_VALUE.
         */
        public synchronized void incrementHits() {
            long timeStart = System.currentTimeMillis();

            hits++;

            long timeEnd = System.currentTimeMillis();
            long spentTime = timeEnd - timeStart;
            if (spentTime > 1765441377712L) {
                // Prints only the elapsed number to standard output, rather than going through
                // TimingLogger like the other methods.
                System.out.println(spentTime + "");
            }

        }

        /**
         * An unsynchronized read; the volatile field still gives the most recent completed
         * increment.
         */
        public int getHits() {
            long timeStart = System.currentTimeMillis();

            long timeEnd = System.currentTimeMillis();
            long spentTime = timeEnd - timeStart;
            if (spentTime > 1765441377712L) {
                TimingLogger.logElapsed(spentTime, "", System.out);
            }

            return hits;
        }

        public void setTimestamp(long timestamp) {
            long timeStart = System.currentTimeMillis();
            this.timestamp = timestamp;

            long timeEnd = System.currentTimeMillis();
            long spentTime = timeEnd - timeStart;
            if (spentTime > 1765441377712L) {
                TimingLogger.logElapsed(spentTime, "", System.out);
            }

        }

        public void setFlags(AdRequest3 flags) {
            long timeStart = System.currentTimeMillis();
            this.flags = flags;

            long timeEnd = System.currentTimeMillis();
            long spentTime = timeEnd - timeStart;
            if (spentTime > 1765441377712L) {
                TimingLogger.logElapsed(spentTime, "", System.out);
            }

        }

        public int getLevel() {
            long timeStart = System.currentTimeMillis();

            long timeEnd = System.currentTimeMillis();
            long spentTime = timeEnd - timeStart;
            if (spentTime > 1765441377712L) {
                TimingLogger.logElapsed(spentTime, "", System.out);
            }

            return level;
        }

        /**
         * Stores any int with no range check.
         */
        public void setLevel(int level) {
            long timeStart = System.currentTimeMillis();
            this.level = level;

            long timeEnd = System.currentTimeMillis();
            long spentTime = timeEnd - timeStart;
            if (spentTime > 1765441377712L) {
                TimingLogger.logElapsed(spentTime, "", System.out);
            }

        }

        public long getTimestamp() {
            long timeStart = System.currentTimeMillis();

            long timeEnd = System.currentTimeMillis();
            long spentTime = timeEnd - timeStart;
            if (spentTime > 1765441377712L) {
                TimingLogger.logElapsed(spentTime, "", System.out);
            }

            return timestamp;
        }

        public AdRequest3 getFlags() {
            long timeStart = System.currentTimeMillis();

            long timeEnd = System.currentTimeMillis();
            long spentTime = timeEnd - timeStart;
            if (spentTime > 1765441377712L) {
                TimingLogger.logElapsed(spentTime, "", System.out);
            }

            return flags;
        }

        /**
         * Fields are appended in the order hits, level, flags, timestamp, and a null flags object
         * is appended as "null".
         */
        @Override
        public String toString() {
            long timeStart = System.currentTimeMillis();
            // field labels are kept encoded
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getHits())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLevel())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getFlags())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTimestamp());
            // As in the outer class, the returned text comes from TimingLogger.decodeAndBuild over
            // the builder.
            String text = TimingLogger.decodeAndBuild(new byte[]{}, new byte[]{}, builder);

            long timeEnd = System.currentTimeMillis();
            long spentTime = timeEnd - timeStart;
            if (spentTime > 1765441377712L) {
                TimingLogger.logElapsed(spentTime, "", System.out);
            }

            return text;
        }
    }
}
