package unnamed;

public class Delegator implements Marker5 {

    public static final class InstanceHolder {

        public static final Delegator INSTANCE = new Delegator();
    }

    public final Marker5 delegate;

    private Delegator() {
        delegate = Converter2.InstanceHolder.INSTANCE.enabledFlag ? new LocalMarker5() :
                new SeparateProcessDownloadService();
    }
}
