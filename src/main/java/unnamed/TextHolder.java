/*
 * Holds one mutable string and gives value equality, hashing and a text form based only on it.
 * Each method reads the field through getText and times itself, calling TimingLogger only when the
 * elapsed milliseconds exceed a fixed constant. Equal objects therefore always have equal hash
 * codes.
 */
package unnamed;

import java.util.Objects;

public class TextHolder {
    public String text;

    @Override
    public boolean equals(final Object obj) {
        final long start = System.currentTimeMillis();
        // The same object is equal to itself without reading the text.
        if (obj == this) {
            final long elapsed =  java.lang.System.currentTimeMillis() - start ; if(elapsed > 1765441371227L) TimingLogger.logElapsed(elapsed, "", System.out);return true;}
        // instanceof is false for null, so null and other types return false; subclasses can still
        // be equal.
        if (!(obj instanceof TextHolder)) {
            final long elapsed =  java.lang.System.currentTimeMillis() - start ; if(elapsed > 1765441371227L) TimingLogger.logElapsed(elapsed, "", System.out);return false;}
        final TextHolder other = (TextHolder) obj;
        Objects.requireNonNull(other);
        final long checkStart = System.currentTimeMillis();
        final long checkElapsed =  java.lang.System.currentTimeMillis() - checkStart ; if(checkElapsed > 1765441371227L) TimingLogger.logElapsed(checkElapsed, "", System.out);final String this$text = this.getText();
        final String other$text = other.getText();
        // Two null texts count as equal, but a null text and an empty string do not.
        if (this$text == null ? other$text != null : !this$text.equals(other$text)) {
            final long elapsed =  java.lang.System.currentTimeMillis() - start ; if(elapsed > 1765441371227L) TimingLogger.logElapsed(elapsed, "", System.out);return false;}
        final long totalElapsed =  java.lang.System.currentTimeMillis() - start ; if(totalElapsed > 1765441371227L) TimingLogger.logElapsed(totalElapsed, "", System.out);return true;
    }

    @Override
    public int hashCode() {
        final long start = System.currentTimeMillis();
        int result = 1;
        final Object $text = this.getText();
        // With 1 as the start, the hash is 59 plus the text's hash, or 59 + 43 = 102 when the text
        // is null.
        result = result * 59 + ($text == null ? 43 : $text.hashCode());
        final long elapsed =  java.lang.System.currentTimeMillis() - start ; if(elapsed > 1765441371227L) TimingLogger.logElapsed(elapsed, "", System.out);return result;
    }

    @Override
    public String toString() {
        final long start = System.currentTimeMillis();

        // The decoded prefix comes first, then the text; a null text appends as "null".
        final StringBuilder builder = new StringBuilder()
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(getText());

        // The built text goes through formatArg, and its result is returned.
        final String result =
                TimingLogger.formatArg(new byte[]{}, new byte[]{}, builder);

        final long elapsed =  java.lang.System.currentTimeMillis() - start ; if(elapsed > 1765441371227L) TimingLogger.logElapsed(elapsed, "", System.out);
        return result;
    }

    /**
     * There is no check on the value; changing the text of an object already in a hash-based set
     * or map changes its hash code.
     */
    public void setText(final String text) {
        final long start = System.currentTimeMillis();
        this.text = text;
        final long elapsed =  java.lang.System.currentTimeMillis() - start ; if(elapsed > 1765441371227L) TimingLogger.logElapsed(elapsed, "", System.out);}

    public String getText() {
        final long start = System.currentTimeMillis();
        final String value = this.text;
        final long elapsed =  java.lang.System.currentTimeMillis() - start ; if(elapsed > 1765441371227L) TimingLogger.logElapsed(elapsed, "", System.out);
        return value;
    }
}
