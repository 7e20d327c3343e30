package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calling side of a binder interface: each call is sent through the remote binder with the
 * interface's descriptor and the given transact flags. A RemoteException reaches the caller
 * undeclared, as the listeners expect.
 */
public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;
    private final int flags;

    public BaseProxy(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data, recycles it and returns the reply past its no-exception header. */
    protected final Parcel transactForReply(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, flags);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw BaseProxy.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
        }
    }

    protected final void transactAndRecycle(int code, Parcel data) {
        transactForReply(code, data).recycle();
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
