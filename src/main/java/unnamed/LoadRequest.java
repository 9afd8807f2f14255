package unnamed;

/** An image load with no view: the address, the size to decode to and how it fills it. */
public class LoadRequest {
    public final String imageUri;
    public final ImageSize size;
    public final CropMode cropMode;

    public LoadRequest(String imageUri, ImageSize size, CropMode cropMode) {
        this.imageUri = imageUri;
        this.size = size;
        this.cropMode = cropMode;
    }
}
