package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.NetworkUtils;

/** The device's active network. */
public class ActiveNetworkProvider {
    public static NetworkInfo activeNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** The kind of the active network (ethernet, wifi, 5G … 2G, unknown, none). */
    public static NetworkUtils.NetworkType getBrandType() {
        return NetworkUtils.getNetworkType();
    }
}
