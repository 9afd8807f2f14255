package unnamed;

/** A pair of ints; {@link AndroidUtils#getRawClass} reads {@link #second} as a type-argument index. */
public class IntPair {
    public int second;
}
