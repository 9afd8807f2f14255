/*
 * Exposes ReedSolomonField.instance through a final defaultConfig field on each holder.
 */
package unnamed;

public final class ConfigHolder {

    public final ReedSolomonField defaultConfig = ReedSolomonField.instance;
}
