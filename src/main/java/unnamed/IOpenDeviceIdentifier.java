/*
 * Declares the client side of a binder interface: the proxy keeps the remote IBinder and returns
 * it from asBinder, while the stub only holds the first call transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The OpenDeviceIdentifierService binder interface (com.uodis.opendevice.aidl): 1 = identifier, 2 = limit flag. */
public interface IOpenDeviceIdentifier extends IInterface {

    abstract class OpenDeviceIdentifierStub {
        /**
         * FIRST_CALL_TRANSACTION is the lowest code the platform allows for user-defined binder
         * calls.
         */
        public static final int transactionCode = IBinder.FIRST_CALL_TRANSACTION;

        public static class OpenDeviceIdentifierProxy implements IOpenDeviceIdentifier {
            public final IBinder remote;

            public OpenDeviceIdentifierProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
