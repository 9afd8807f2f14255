/*
 * An immutable key holding shape groups, a separator char, two strings and a weight, whose hash
 * mixes only the separator and the two strings.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CompositeKey {
    public final List<ShapeGroup> items;
    public final char separator;
    public final String tag;
    public final String label;
    public final double weight;

    /**
     * The char widens to int, so a separator of 'a' (97) seeds TimingLogger.hashAndMultiply with
     * 97 * 31 = 3007 and multiplier 31, and the hash of the first string is added to that result.
     */
    public static int combineHash(char c, String tag, String label) {
        return tag.hashCode() + TimingLogger.hashAndMultiply(label, (c + 0) * 31, 31);
    }

    // The first double argument is not stored.
    public CompositeKey(List<ShapeGroup> items, char separator, double d, double weight, String tag, String label) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.label = tag;
        this.tag = label;
    }

    @Override
    public int hashCode() {
        // The items list and weight are left out of the hash, so keys that differ only in those
        // fields hash alike.
        return combineHash(this.separator, this.label, this.tag);
    }
}
