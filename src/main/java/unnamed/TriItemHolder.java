/*
 * Copies the first three elements of an Item array into final fields.
 */
package unnamed;

public final class TriItemHolder {
   public final Item first;
   public final Item second;
   public final Item third;

   /**
    * The array needs at least three elements, or an ArrayIndexOutOfBoundsException is thrown. Any
    * extra elements are ignored.
    */
   public TriItemHolder(Item[] items) {
      this.first = items[0];
      this.second = items[1];
      this.third = items[2];
   }
}
