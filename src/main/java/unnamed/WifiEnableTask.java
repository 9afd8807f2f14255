package unnamed;

/** Starts the Wi-Fi scan (turning Wi-Fi on first when it is off). */
public class WifiEnableTask implements Runnable {
    public final ReceiverTimer receiverTimer;

    public WifiEnableTask(ReceiverTimer receiverTimer) {
        this.receiverTimer = receiverTimer;
    }

    @Override
    public void run() {
        receiverTimer.start();
    }
}
