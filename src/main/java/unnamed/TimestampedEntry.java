/*
 * Pairs an ad position config with a timestamp. The text field is read once from getCaption2 when
 * the entry is created.
 */
package unnamed;

/**
     * 临时数据类
     */
    public class TimestampedEntry  {
        public TimestampedEntry(
                AdPositionConfig count,
                long timestamp) {
            this.timestamp = timestamp;
            this.text = count.getCaption2();
            this.source = count;
        }
        public final long timestamp;
        public final AdPositionConfig source;
        public final String text;
    }
