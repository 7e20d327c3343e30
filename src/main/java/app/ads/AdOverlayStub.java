/*
 * Receives binder calls for the overlay interface and turns each transaction code into a lifecycle
 * or input callback on the subclass. asInterface gives callers either the in-process object or a
 * proxy over the binder, so both sides work through the same AdOverlay type.
 */
package app.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.wrapper.RemoteObject;

public abstract class AdOverlayStub extends BaseStub implements AdOverlay {

    public AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    /**
     * A null binder yields null. When queryLocalInterface finds an AdOverlay in this process, that
     * object is returned directly; otherwise calls go through AdOverlayProxy.
     */
    public static AdOverlay asInterface(IBinder parcel) {
        if (parcel == null) {
            return null;
        }

        IInterface localInterface = parcel.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        if (localInterface instanceof AdOverlay) {
            return (AdOverlay) localInterface;
        }

        return new AdOverlayProxy(parcel);
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        // Unknown codes return false, so the binder layer treats the call as unhandled. Codes 2
        // and 12 call nothing on the subclass but still get an empty success reply.
        switch (code) {
            case 1 -> onCreate(ParcelHelper.readParcelable(data, Bundle.CREATOR));
            case 2 -> {
            }
            case 3 -> onStart();
            case 4 -> onResume();
            case 5 -> onPause();
            case 6 -> {
                // The same bundle is written back after onSaveInstanceState, so the caller
                // receives whatever the subclass put into it.
                Bundle bundle = ParcelHelper.readParcelable(data, Bundle.CREATOR);
                onSaveInstanceState(bundle);
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, bundle);
                return true;
            }
            case 7 -> onStop();
            case 8 -> onDestroy();
            case 9 -> onUserLeaveHint();
            case 10 -> onBackPressed();
            case 11 -> {
                boolean g = handlesBackPress();
                reply.writeNoException();
                ClassLoader classLoader = ParcelHelper.classLoader;
                // After the no-exception header, the boolean goes out as an int: 1 for true and 0
                // for false.
                reply.writeInt(g ? 1 : 0);
                return true;
            }
            case 12 -> {
                data.readInt();
                data.readInt();
                Intent intent = ParcelHelper.readParcelable(data, Intent.CREATOR);
            }
            case 13 -> onConfigurationChanged(RemoteObject.Stub.asInterface(data.readStrongBinder()));
            case 14 -> onWindowAttached();
            default -> {
                return false;
            }
        }
        reply.writeNoException();
        return true;
    }
}
