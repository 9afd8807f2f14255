/*
 * Tells an array pool how to handle byte arrays: it makes them by length and sizes them by length,
 * at one byte per slot.
 */
package unnamed;

public final class ByteArrayPool implements ArrayPool<byte[]> {

  @Override
  public String getTag() {
    return "ByteArrayPool";
  }

  @Override
  public int getSlotSize() {
    return 1;
  }

  @Override
  public Object newArray(int i) {
    return new byte[i];
  }

  @Override
  public int sizeOf(Object obj) {
    return ((byte[]) obj).length;
  }
}
