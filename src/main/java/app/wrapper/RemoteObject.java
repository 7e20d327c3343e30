package app.wrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads.BaseProxy;
import app.ads.BaseStub;

/**
 * An object handed across a binder as it is.
 */
public interface RemoteObject extends IInterface {

    abstract class Stub extends BaseStub implements RemoteObject {
        private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        public Stub() {
            super(DESCRIPTOR);
        }

        /** Null gives null; a same-process object is returned as it is, any other is proxied. */
        public static RemoteObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteObject) {
                return (RemoteObject) local;
            }
            return new Proxy(binder);
        }

        /** The interface has no calls of its own. */
        @Override
        public boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
            return false;
        }

        private static final class Proxy extends BaseProxy implements RemoteObject {
            Proxy(IBinder remote) {
                super(remote, DESCRIPTOR, 0);
            }
        }
    }
}
