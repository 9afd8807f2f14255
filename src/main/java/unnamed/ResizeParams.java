/*
 * Image width and height, plus a resize option and a mutable index.
 */
package unnamed;

public final class ResizeParams extends ImageSize {
   public final ResizeOption options;
   public int index;

   public ResizeParams(int width, int height, ResizeOption options) {
      super(width, height);
      this.options = options;
   }
}
