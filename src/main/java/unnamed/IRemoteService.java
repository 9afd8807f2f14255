/*
 * Defines a Binder interface whose Proxy2 client fetches one string from a remote IBinder.
 * queryString writes the interface token and sends transaction code 1. It then rethrows any
 * exception the remote side reported and reads the string reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
    abstract class Stub extends Binder implements IRemoteService {
        public static final int TRANSACTION_queryString;

        static {
            TRANSACTION_queryString = 0;
        }

        public static class Proxy2 implements IRemoteService {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String queryString() throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block, even when
                // transact or a read throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    // The interface token goes first, so the receiving stub can check the
                    // descriptor before it reads anything else.
                    data.writeInterfaceToken("");
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int unused = IRemoteService.Stub.TRANSACTION_queryString;
                    }

                    // Rethrows an exception the remote side wrote into the reply; only after that
                    // is the string payload read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
