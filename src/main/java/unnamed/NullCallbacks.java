/*
 * Shared do-nothing AdCallback9 that reports priority 0 and ignores ad-closed events.
 */
package unnamed;

public final class NullCallbacks implements AdCallback9 {
    public static final NullCallbacks INSTANCE = new NullCallbacks();

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void onAdClosed() {
        // No-op
    }
}
