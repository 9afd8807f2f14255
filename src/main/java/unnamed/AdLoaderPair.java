/*
 * Plain holder for a primary and a secondary ad loader; both fields start null.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

public class AdLoaderPair {
    public AdLoader primaryLoader;

    public AdLoader secondaryLoader;
}
