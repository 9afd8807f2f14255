package unnamed;

/** Marker object of the image header parsing code. */
public final class Placeholder {
}
