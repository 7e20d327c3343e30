/*
 * Describes how to connect to the client telemetry service: the start action to bind with, the
 * service descriptor, the minimum APK version and the features on offer. Once a binder arrives,
 * createServiceInterface turns it into a ClientTelemetryService. When a service request is made,
 * getServiceRequestExtras copies the caller's api name from the stored options into the request
 * Bundle.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Objects;

import apiclient.ConnectionCallbacks;
import apiclient.ConnectionFailedListener;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import telemetrylogging.TelemetryOptions;

import feature.Feature;

import features.Features;

/**
 * Client bound to the client telemetry service. The descriptor returned by getServiceDescriptor()
 * must match the one queried in createServiceInterface(), or an in-process binder is never reused.
 */
public final class TelemetryServiceClient extends GmsClient {
    /**
     * Despite its name, this field holds the TelemetryOptions given to the constructor, which are
     * read later when request extras are built.
     */
    public final TelemetryOptions clientSettings;

    @Override
    public final int getMinApkVersion() {
        return 203390000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings settings, TelemetryOptions telemetryOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, settings, connectionCallbacks, connectionFailedListener);
        // The options are kept so that getServiceRequestExtras can read apiName whenever a request
        // is built.
        this.clientSettings = telemetryOptions;
    }

    @Override
    public final boolean x() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // With no binder there is nothing to wrap, so null goes back to the caller.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A binder in the same process returns its local object, and that object is used directly,
        // without a proxy.
        if (queryLocalInterface instanceof ClientTelemetryService) {
            return (ClientTelemetryService) queryLocalInterface;
        }
        // A remote binder is wrapped in a new ClientTelemetryService proxy.
        return new ClientTelemetryService(iBinder);
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        TelemetryOptions options = this.clientSettings;
        // Null options throw NullPointerException here, before any Bundle is built.
        Objects.requireNonNull(options);
        Bundle bundle = new Bundle();
        String str = options.apiName;
        // The "api" key is put only when apiName is set; otherwise the request carries an empty
        // Bundle.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Features.allFeatures;
    }
}
