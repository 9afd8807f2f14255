/*
 * Connects to an OpenDeviceIdentifierService binder and reads two values through raw binder
 * transactions. asInterface wraps an IBinder, preferring a same-process implementation over a
 * Proxy. queryIdentifiers then sends transaction 1 for a string and transaction 2 for a boolean.
 * It returns both values as a Pair.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

/**
 * 通过 OpenDeviceIdentifierService 的 IBinder 读取标识符字符串及布尔标志的适配器
 */
public class IdentifierServiceAdapter implements IdentifierServices.ServiceStub {

    @Override
    public Object asInterface(IBinder binder) {
        int flag = IdentifierService.Stub.flag;
        IdentifierService service;
        if (binder == null) {
            service = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            service = localInterface != null && localInterface instanceof IdentifierService
                    ? (IdentifierService) localInterface
                    : new IdentifierService.Stub.Proxy(binder);
        }
        return service;
    }

    @Override
    public Object queryIdentifiers(Object o) throws RemoteException {
        // A null service returns null without any transaction. The cast to Proxy expects the
        // object built by asInterface's proxy branch, because the calls use its remote binder.
        IdentifierService service = (IdentifierService) o;
        if (service == null) {
            return null;
        }
        IdentifierService.Stub.Proxy proxy = (IdentifierService.Stub.Proxy) service;

        // Transaction 1: identifier string
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String id;
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.remote.transact(1, data, reply, 0);
            // readException rethrows any exception written by the remote side before the reply
            // payload is read.
            reply.readException();
            id = reply.readString();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or a read
            // throws.
            reply.recycle();
            data.recycle();
        }

        // Transaction 2: boolean flag
        Parcel data2 = Parcel.obtain();
        Parcel reply2 = Parcel.obtain();
        boolean limit;
        try {
            data2.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.remote.transact(2, data2, reply2, 0);
            reply2.readException();
            // Any nonzero int reads as true, for example 1 or -1.
            limit = reply2.readInt() != 0;
        } finally {
            reply2.recycle();
            data2.recycle();
        }
        Boolean limitValue = limit;
        return new Pair<>(id, limitValue);
    }
}
