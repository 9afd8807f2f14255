package unnamed;

/** Names the disk-cache file of an image address (by its hash code). */
public class FileNameGenerator {
    public String generate(String imageUri) {
        return String.valueOf(imageUri.hashCode());
    }
}
