/*
 * Immutable trio of two ZXing RSS DataCharacter values and a FinderPattern, compared field by
 * field; any of the three may be null.
 */
package unnamed;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

import java.util.Objects;

public final class ValueTriplet {
    public final DataCharacter left;
    public final DataCharacter right;
    public final FinderPattern code;

    public ValueTriplet(DataCharacter left, DataCharacter right, FinderPattern code) {
        this.left = left;
        this.right = right;
        this.code = code;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ValueTriplet) {
            ValueTriplet triplet = (ValueTriplet) object;
            // Objects.equals treats two nulls as equal, so triplets with the same null fields
            // compare equal.
            return Objects.equals(left, triplet.left) && Objects.equals(right, triplet.right) && Objects.equals(code, triplet.code);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR ignores the order of left and right and cancels when they hash alike: if both hash
        // to 7, the result is just the hash of code. This stays consistent with equals.
        return Objects.hashCode(left) ^ Objects.hashCode(right) ^ Objects.hashCode(code);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.append(left);
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.append(right);
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A null pattern is printed as a decoded placeholder, because calling getValue on it would
        // throw NullPointerException.
        builder.append(code == null ? (Object) StringDecoder2.decode(new byte[]{}, new byte[]{}) : (Object) Integer.valueOf(code.getValue()));
        return TimingLogger.finishString(new byte[]{}, new byte[]{}, builder);
    }
}
