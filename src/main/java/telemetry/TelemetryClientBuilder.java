/*
 * Lets the Api framework create the telemetry connection: it builds a TelemetryServiceClient with
 * the framework's context, looper, settings and callbacks.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import apiclient.ConnectionCallbacks;
import apiclient.ConnectionFailedListener;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

import telemetrylogging.TelemetryOptions;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // obj must be the TelemetryOptions passed to the GoogleApi constructor; any other type
        // throws ClassCastException here.
        return new TelemetryServiceClient(context, looper, clientSettings, (TelemetryOptions) obj, connectionCallbacks, connectionFailedListener);
    }
}
