/*
 * Picks how to open an image from the scheme Scheme.ofUri finds in its address and returns a
 * stream over it. Web addresses go through HttpURLConnection with redirects handled by hand. Local
 * sources use a file stream, the content resolver, the assets or the resources. Any other scheme
 * throws UnsupportedOperationException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens an image address: over HTTP(S) (following redirects), or a file, content, asset or drawable. */
public class NetworkImageDownloader implements ImageDownloader {
    public final Context context;

    public NetworkImageDownloader(Context context) {
        // The application context is kept, so the downloader does not hold on to an activity or
        // other short-lived context passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public InputStream getStream(String imageUri, Object extra) throws IOException {
        switch (Scheme.ofUri(imageUri)) {
            case HTTP:
            case HTTPS:
                return getStreamFromNetwork(imageUri);
            case FILE:
                return new BufferedInputStream(new FileInputStream(Scheme.FILE.crop(imageUri)), 32 * 1024);
            case CONTENT:
                // openInputStream can return null, which is turned into an IOException so the
                // caller gets either a stream or an exception.
                InputStream in = context.getContentResolver().openInputStream(Uri.parse(imageUri));
                if (in == null) {
                    throw new IOException("no content for " + imageUri);
                }
                return in;
            case ASSETS:
                return context.getAssets().open(Scheme.ASSETS.crop(imageUri));
            case DRAWABLE:
                // What crop returns must parse as an int resource id, or NumberFormatException is
                // thrown.
                return context.getResources().openRawResource(Integer.parseInt(Scheme.DRAWABLE.crop(imageUri)));
            default:
                throw new UnsupportedOperationException("unsupported image address: " + imageUri);
        }
    }

    protected InputStream getStreamFromNetwork(String imageUri) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(imageUri).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(20000);
        // Up to five 3xx answers are followed, each on a fresh connection to the Location header
        // with the same timeouts (5 s connect, 20 s read). A sixth redirect is not followed and
        // fails the status check below.
        for (int redirects = 0; conn.getResponseCode() / 100 == 3 && redirects < 5; redirects++) {
            String location = conn.getHeaderField("Location");
            conn.disconnect();
            conn = (HttpURLConnection) new URL(location).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(20000);
        }
        if (conn.getResponseCode() != 200) {
            conn.disconnect();
            throw new IOException("image request failed with HTTP " + conn.getResponseCode());
        }
        return new BufferedInputStream(conn.getInputStream(), 32 * 1024);
    }
}
