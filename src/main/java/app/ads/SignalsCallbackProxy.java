/*
 * Client-side binder proxy with one call, deliverSignals, which writes the string into a data
 * parcel and sends it as transaction 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class SignalsCallbackProxy extends BaseProxy implements SignalsCallback {

    public SignalsCallbackProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback", 0);
    }

    @Override
    public final void deliverSignals(String str) {
        final Parcel parcel = obtainData();
        parcel.writeString(str);
        transactAndRecycle(1, parcel);
    }
}
