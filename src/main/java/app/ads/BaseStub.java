package app.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of a binder interface. Calls for this interface are checked against its
 * descriptor and handed to dispatchTransact; system codes go to Binder.
 */
public abstract class BaseStub extends Binder implements IInterface {

    public BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransact(code, data, reply, flags);
    }

    public abstract boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags);
}
