/*
 * Binder interface for a remote service; Stub's nested Proxy2 wraps a remote IBinder and exposes
 * it through asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RemoteService extends IInterface {

    abstract class Stub extends Binder implements RemoteService {

        public static final int TRANSACTION_code = 0;


        public static class Proxy2 implements RemoteService{
            public IBinder remote;
            public Proxy2(IBinder remote){
                this.remote = remote;
            }
            @Override
            public IBinder asBinder(){
                return remote;
            }

        }
    }
}
