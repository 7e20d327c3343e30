/*
 * Binder interface for sending ad requests. Three methods take a request parcel and one takes an
 * id string, and each reports back through a RequestCallback.
 */
package app.ads;

import android.os.IInterface;

public interface ClientCallback extends IInterface {
    void submitRequest(com.google.android.gms.internal.ads.AdRequestParcel request, RequestCallback callback);

    void submitCachedRequest(com.google.android.gms.internal.ads.AdRequestParcel request, RequestCallback callback);

    void submitSignalsRequest(com.google.android.gms.internal.ads.AdRequestParcel request, RequestCallback callback);

    void submitRequestById(String id, RequestCallback callback);
}
