package unnamed;

/** Stand-in for the video engine's source of one video: its URL. */
public class VideoSource {
    public String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
