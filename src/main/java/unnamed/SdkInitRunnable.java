/*
 * Logs a message and then initializes the AdSdkManager singleton with the Application that owns
 * the delegate's activity.
 */
package unnamed;

import java.util.Objects;

public final class SdkInitRunnable implements Runnable {

    public final AdController3 delegate;

    public SdkInitRunnable(AdController3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        AdController3 delegate = this.delegate;
        // Fails with NullPointerException right away if no controller was supplied.
        Objects.requireNonNull(delegate);
        TimingLogger.log(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The activity must be non-null here; its Application, not the activity, is passed to
        // init.
        AdSdkManager.INSTANCE.init(delegate.activity.getApplication());
    }
}
