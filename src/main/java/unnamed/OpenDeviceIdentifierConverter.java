/*
 * Turns a bound service's IBinder into an IOpenDeviceIdentifier and queries it over Binder.
 * fromBinder picks either the in-process implementation or a proxy around the binder. convert then
 * makes two synchronous transactions on that proxy and pairs their results. The object passed to
 * convert is expected to be what fromBinder returned.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Pair;

public final class OpenDeviceIdentifierConverter implements IdentifierServiceBridge.Converter {
    @Override
    public Object fromBinder(IBinder iBinder) {
        IOpenDeviceIdentifier iOpenDeviceIdentifier;
        int i = IOpenDeviceIdentifier.OpenDeviceIdentifierStub.transactionCode;
        // A null binder yields null, which convert in turn maps to a null result.
        if (iBinder == null) {
            iOpenDeviceIdentifier = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Uses the in-process implementation when the binder belongs to the same process;
            // otherwise wraps the binder in a proxy that marshals calls.
            iOpenDeviceIdentifier = (queryLocalInterface == null || !(queryLocalInterface instanceof IOpenDeviceIdentifier)) ? new IOpenDeviceIdentifier.OpenDeviceIdentifierStub.OpenDeviceIdentifierProxy(iBinder) : (IOpenDeviceIdentifier) queryLocalInterface;
        }
        return iOpenDeviceIdentifier;
    }

    @Override
    public Object convert(Object obj) throws Exception {
        IOpenDeviceIdentifier iOpenDeviceIdentifier = (IOpenDeviceIdentifier) obj;
        if (iOpenDeviceIdentifier == null) {
            return null;
        }
        // The cast assumes a proxy, so the input must have come from the binder-wrapping path of
        // fromBinder.
        IOpenDeviceIdentifier.OpenDeviceIdentifierStub.OpenDeviceIdentifierProxy openDeviceIdentifierProxy = (IOpenDeviceIdentifier.OpenDeviceIdentifierStub.OpenDeviceIdentifierProxy) iOpenDeviceIdentifier;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        String str = null;
        try {
            // The interface token must match the descriptor the service checks, or the call is
            // rejected.
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            openDeviceIdentifierProxy.remote.transact(1, obtain, obtain2, 0);
            // readException rethrows any exception the service reported, so a service error
            // propagates out of convert.
            obtain2.readException();
            str = obtain2.readString();
        } finally {
            // The finally block recycles both parcels even when transact or a read throws,
            // returning them to the pool.
            obtain2.recycle();
            obtain.recycle();
        }
        Parcel obtain3 = Parcel.obtain();
        Parcel obtain4 = Parcel.obtain();
        boolean z = false;
        try {
            obtain3.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            openDeviceIdentifierProxy.remote.transact(2, obtain3, obtain4, 0);
            obtain4.readException();
            // Any nonzero int counts as true, so a reply of 1 or 5 both give Boolean.TRUE.
            if (obtain4.readInt() != 0) {
                z = true;
            }
        } finally {
            obtain4.recycle();
            obtain3.recycle();
        }
        // The first element of the pair is the string from transaction 1, and the second is the
        // flag from transaction 2.
        return new Pair(str, Boolean.valueOf(z));
    }

    public OpenDeviceIdentifierConverter() {
    }
}
