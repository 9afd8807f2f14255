/*
 * Mirrors the identifier binder interface: Proxy keeps the remote IBinder it was built with and
 * returns it from asBinder, and Stub holds the first user transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The OpenDeviceIdentifierService binder interface as IdentifierServiceAdapter reads it. */
public interface IdentifierService extends IInterface {

    abstract class Stub {
        public static final int flag = IBinder.FIRST_CALL_TRANSACTION;

        public static class Proxy implements IdentifierService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
