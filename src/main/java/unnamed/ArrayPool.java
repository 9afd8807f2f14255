package unnamed;

/** What a pool of primitive arrays needs to know about its array type. */
public interface ArrayPool<T> {
    String getTag();

    int getSlotSize();

    Object newArray(int length);

    int sizeOf(Object array);
}
