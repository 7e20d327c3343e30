// Stands in for Play services' API descriptor: names the builder that makes an API's client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import apiclient.ConnectionCallbacks;
import apiclient.ConnectionFailedListener;

import com.google.android.gms.common.internal.ClientSettings;

public final class Api<O> {
    public final AbstractClientBuilder builder;

    public Api(String name, AbstractClientBuilder builder, ClientKey clientKey) {
        this.builder = builder;
    }

    public static final class ClientKey {
    }

    /** A connection to one service. */
    public interface Client {
    }

    public abstract static class AbstractClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener);
    }
}
