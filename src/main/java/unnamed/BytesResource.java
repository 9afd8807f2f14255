/*
 * Resource wrapper around a byte array that reports byte[] as its class and the array length as
 * its size.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Objects;

public class BytesResource implements Resource<byte[]> {

  public final byte[] bytes;

  public BytesResource(byte[] bytes) {
    Objects.requireNonNull(bytes, "Argument must not be null");
    this.bytes = bytes;
  }

  @NonNull
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @NonNull
  @Override
  public byte[] get() {
    // Returns the stored array itself, so changes made by callers are visible here.
    return bytes;
  }

  @Override
  public int getSize() {
    return bytes.length;
  }

  @Override
  public void recycle() {
  }
}
