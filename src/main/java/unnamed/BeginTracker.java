package unnamed;

public interface BeginTracker
        extends AdStateFlag {

    // Evaluated once when the interface is initialized.
    boolean started = begin();

    static boolean begin() {
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        return true;
    }
}
