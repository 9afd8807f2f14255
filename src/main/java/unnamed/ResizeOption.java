package unnamed;

/** How a picture is fitted when resized. */
public class ResizeOption {
}
