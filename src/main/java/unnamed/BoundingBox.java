/*
 * Holds an axis-aligned region of a BitMatrix, given by four corner points and their derived min
 * and max coordinates. When the corners of one side are missing, they are filled in from the image
 * edge.
 */
package unnamed;

public final class BoundingBox {

  public final BitMatrix image;
  public final RequestItem topLeft;
  public final RequestItem bottomLeft;
  public final RequestItem topRight;
  public final RequestItem bottomRight;
  public final int minX;
  public final int maxX;
  public final int minY;
  public final int maxY;

  /**
   * If both left corners or both right corners include a null, that side is rebuilt at the image
   * edge. For example, with image width 100, missing left corners and topRight (80,10), topLeft
   * becomes (0,10). If neither side is complete, CachedNotFoundException's shared instance is
   * thrown.
   */
  public BoundingBox(BitMatrix image,
              
              RequestItem topLeft,
              RequestItem bottomLeft,
              RequestItem topRight,
              RequestItem bottomRight) throws CachedNotFoundException {
    boolean leftUnspecified = topLeft == null || bottomLeft == null;
    boolean rightUnspecified = topRight == null || bottomRight == null;
    if (leftUnspecified && rightUnspecified) {
      throw CachedNotFoundException.getNotFoundInstance();
    }
    if (leftUnspecified) {
      topLeft = new RequestItem(0, topRight.y);
      bottomLeft = new RequestItem(0, bottomRight.y);
    } else if (rightUnspecified) {
      topRight = new RequestItem(image.width - 1, topLeft.y);
      bottomRight = new RequestItem(image.width - 1, bottomLeft.y);
    }

    this.image = image;
    this.topLeft = topLeft;
    this.bottomLeft = bottomLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    // Bounds take the outer extreme of each edge pair and cast it to int. For example, topLeft.x 3
    // and bottomLeft.x 5 give minX 3.
    this.minX = (int) Math.min(topLeft.x, bottomLeft.x);
    this.maxX = (int) Math.max(topRight.x, bottomRight.x);
    this.minY = (int) Math.min(topLeft.y, topRight.y);
    this.maxY = (int) Math.max(bottomLeft.y, bottomRight.y);
  }

  /**
   * Copy constructor that shares the same image and corner objects rather than copying them.
   */
  public BoundingBox(BoundingBox boundingBox) {
    this.image = boundingBox.image;
    this.topLeft = boundingBox.topLeft;
    this.bottomLeft = boundingBox.bottomLeft;
    this.topRight = boundingBox.topRight;
    this.bottomRight = boundingBox.bottomRight;
    this.minX = boundingBox.minX;
    this.maxX = boundingBox.maxX;
    this.minY = boundingBox.minY;
    this.maxY = boundingBox.maxY;
  }

}
