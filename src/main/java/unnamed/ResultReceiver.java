package unnamed;

/** Takes a statistic's value as text. */
public interface ResultReceiver {
    void onResult(String value);

    void receive(String value);
}
