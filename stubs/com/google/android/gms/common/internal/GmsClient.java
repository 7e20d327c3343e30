// Stands in for Play services' service client: binds to an in-process stand-in of its service.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apiclient.ConnectionCallbacks;
import apiclient.ConnectionFailedListener;

import com.google.android.gms.common.api.Api;

import feature.Feature;

import java.util.HashMap;
import java.util.Map;

public abstract class GmsClient implements Api.Client {
    // The process's service binders, by start action: one service for every client.
    private static final Map<String, IBinder> SERVICES = new HashMap<>();

    private IInterface service;

    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
    }

    /** Minimum service version. */
    public abstract int getMinApkVersion();

    /** Service interface descriptor. */
    public abstract String getServiceDescriptor();

    /** Action that starts the service. */
    public abstract String getStartServiceAction();

    public abstract boolean x();

    /** Turns the service binder into its interface. */
    public abstract IInterface createServiceInterface(IBinder binder);

    /** Extra connection arguments. */
    public abstract Bundle getServiceRequestExtras();

    /** Features the service offers. */
    public abstract Feature[] getApiFeatures();

    public final synchronized IInterface getService() {
        if (service == null) {
            IBinder binder;
            synchronized (SERVICES) {
                binder = SERVICES.get(getStartServiceAction());
                if (binder == null) {
                    Binder local = new Binder();
                    local.attachInterface(createServiceInterface(local), getServiceDescriptor());
                    SERVICES.put(getStartServiceAction(), local);
                    binder = local;
                }
            }
            service = createServiceInterface(binder);
        }
        return service;
    }
}
