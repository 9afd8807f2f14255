package unnamed;

import java.util.Locale;

/** The kinds of image address the image loader opens; HTTP and HTTPS come first (ordinals 0 and 1: the network). */
public enum Scheme {
    HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"), UNKNOWN("");

    private final String prefix;

    Scheme(String scheme) {
        prefix = scheme + "://";
    }

    public static Scheme ofUri(String uri) {
        if (uri != null) {
            for (Scheme s : values()) {
                if (s != UNKNOWN && uri.toLowerCase(Locale.US).startsWith(s.prefix)) {
                    return s;
                }
            }
        }
        return UNKNOWN;
    }

    public String wrap(String path) {
        return prefix + path;
    }

    public String crop(String uri) {
        return uri.substring(prefix.length());
    }
}
