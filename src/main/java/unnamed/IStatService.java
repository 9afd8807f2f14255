/*
 * Declares a Binder interface for a statistics service. Stub fixes the transaction code for
 * enqueueEvent. Its Proxy stores the remote IBinder and returns it from asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IStatService extends IInterface {

    public static abstract class Stub extends Binder implements IStatService {

        public static final int TRANSACTION_enqueueEvent = 0;


        public static class Proxy implements IStatService {

            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

        }
    }
}
