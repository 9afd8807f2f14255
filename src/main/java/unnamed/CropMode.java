package unnamed;

/** How a picture fills its target: inside it whole, or cropped to cover it. */
public enum CropMode {
    FIT_INSIDE, CROP
}
