/*
 * An OkHttp logging sink whose log method passes two empty byte arrays to StringDecoder.decode and
 * never reads message.
 */
package unnamed;

import androidx.annotation.NonNull;

import okhttp3.logging.HttpLoggingInterceptor;

public class NetworkLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(@NonNull String message) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
