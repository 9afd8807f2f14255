/*
 * Wraps a WebViewFragment so it can be passed wherever a TaskHolder is expected.
 */
package unnamed;

public class ConfigWrapper implements TaskHolder {
    public final WebViewFragment config;

    public ConfigWrapper(WebViewFragment fragment) {
        this.config = fragment;
    }
}
