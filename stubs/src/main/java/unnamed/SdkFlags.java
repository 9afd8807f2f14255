package unnamed;

/** Stand-in for the video engine's global hooks. */
public class SdkFlags {
    public static UploadCallback uploader;
}
