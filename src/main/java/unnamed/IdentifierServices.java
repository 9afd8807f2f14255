package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/** Identifier service adapters: turn a bound service's IBinder into its interface and read the identifiers. */
public final class IdentifierServices {

    public interface ServiceStub {
        Object asInterface(IBinder binder);

        Object queryIdentifiers(Object service) throws RemoteException;
    }
}
