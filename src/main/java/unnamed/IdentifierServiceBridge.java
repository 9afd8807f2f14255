package unnamed;

import android.os.IBinder;

/** Binds an identifier service and reads an ID from it. */
public class IdentifierServiceBridge {

    /** Turns the bound IBinder into the service interface, then reads the result from it. */
    public interface Converter {
        Object fromBinder(IBinder binder);

        Object convert(Object service) throws Exception;
    }
}
