/*
 * A key built from up to three classes, where the first two are required and the third may be
 * null. Equality and hashing cover all three classes, so equal keys find the same hash-map slot.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MultiClassKey {

    public Class<?> first;

    public Class<?> second;

    public Class<?> third;

    public MultiClassKey() {
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {

        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {


        if (this == o) {
            return true;
        } else if (o != null && MultiClassKey.class == o.getClass()) {
            MultiClassKey other = (MultiClassKey) o;
            // first and second are dereferenced directly, so they must be non-null, as the
            // constructor's annotations require.
            if (!this.first.equals(other.first)) {
                return false;
            } else if (!this.second.equals(other.second)) {
                return false;
            } else {
                return !ObjectUtil.isEqual(this.third, other.third) ? false : true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.first.hashCode();
        result = 31 * result + this.second.hashCode();
        // Each step multiplies the running hash by 31 before adding; a null third adds 0,
        // consistent with equals accepting a null third.
        result = 31 * result + (this.third != null ? this.third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text shows first and second only; the third class is left out.
        StringBuilder builder = TimingLogger.newBuilder("MultiClassKey{first=");
        builder.append(this.first);
        builder.append(", second=");
        builder.append(this.second);
        builder.append('}');
        return builder.toString();
    }
}
