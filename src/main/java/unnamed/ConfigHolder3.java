/*
 * Holds one non-null ConfigDelegate in a public final field set once by the constructor.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class ConfigHolder3 {
    @JvmField
    @NotNull
    public final ConfigDelegate delegate;

    public ConfigHolder3(@NotNull ConfigDelegate delegate) {
        this.delegate = delegate;
    }
}
