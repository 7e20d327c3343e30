/*
 * Sends each AdOverlay call to a remote binder as a transaction with a fixed code under the
 * overlay descriptor. Each method gets a data parcel from obtainData, which already holds the
 * interface token, then writes its arguments and hands the parcel to BaseProxy, which recycles it.
 * Methods that need a result read it from the reply and recycle the reply themselves. Flags 0 make
 * every call wait for the remote side, so a remote exception is thrown to the caller here.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.wrapper.RemoteObject;

/**
 * Calling side of AdOverlay, with the codes AdOverlayStub dispatches.
 */
public final class AdOverlayProxy extends BaseProxy implements AdOverlay {

    public AdOverlayProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", 0);
    }

    @Override
    public void onCreate(Bundle savedState) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, savedState);
        transactAndRecycle(1, data);
    }

    @Override
    public void onStart() {
        transactAndRecycle(3, obtainData());
    }

    @Override
    public void onResume() {
        transactAndRecycle(4, obtainData());
    }

    @Override
    public void onPause() {
        transactAndRecycle(5, obtainData());
    }

    /** The state the remote side added comes back into outState. */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, outState);
        Parcel reply = transactForReply(6, data);
        // Reads the 0-or-1 marker and, after a 1, the bundle; after a 0, outState is left as it
        // was.
        Bundle state = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        if (state != null) {
            outState.putAll(state);
        }
    }

    @Override
    public void onStop() {
        transactAndRecycle(7, obtainData());
    }

    @Override
    public void onDestroy() {
        transactAndRecycle(8, obtainData());
    }

    @Override
    public void onUserLeaveHint() {
        transactAndRecycle(9, obtainData());
    }

    @Override
    public void onBackPressed() {
        transactAndRecycle(10, obtainData());
    }

    @Override
    public boolean handlesBackPress() {
        Parcel reply = transactForReply(11, obtainData());
        // Any nonzero int in the reply counts as true.
        boolean handles = reply.readInt() != 0;
        reply.recycle();
        return handles;
    }

    @Override
    public void onConfigurationChanged(RemoteObject configuration) {
        Parcel data = obtainData();
        // Only the wrapped binder is sent; a null configuration goes as a null binder.
        data.writeStrongBinder(configuration == null ? null : configuration.asBinder());
        transactAndRecycle(13, data);
    }

    @Override
    public void onWindowAttached() {
        transactAndRecycle(14, obtainData());
    }
}
