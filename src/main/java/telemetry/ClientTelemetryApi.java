/*
 * Gives a GoogleApi client for sending TelemetryData to the client telemetry service. The static
 * API pairs a fresh client key with TelemetryClientBuilder, which creates the connected client.
 * Each sendTelemetry call packages its data as a remote call tied to the telemetry feature and
 * returns the Task from runCall.
 */
package telemetry;

import android.content.Context;

import apiclient.TaskApiCall;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;

import feature.Feature;

import features.Features;

import remote.RemoteCall;

import tasks.Task;

import telemetrylogging.TelemetryApi;
import telemetrylogging.TelemetryOptions;

public final class ClientTelemetryApi extends GoogleApi<TelemetryOptions> implements TelemetryApi {
    public static final Api<TelemetryOptions> API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        final TelemetryClientBuilder telemetryClientBuilder = new TelemetryClientBuilder();
        API = new Api<>("ClientTelemetry.API", telemetryClientBuilder, clientKey);
    }

    public ClientTelemetryApi(Context context, TelemetryOptions telemetryOptions) {
        super(context, API, telemetryOptions, GoogleApi.Settings.DEFAULT);
    }

    public final Task<Void> sendTelemetry(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = new TaskApiCall.Builder();
        // The call declares that it needs the telemetry feature, so it is tied to a connection
        // that offers that feature.
        builder.features = new Feature[]{Features.telemetryFeature};
        builder.autoResolveMissingFeatures = false;
        // The RemoteCall carries this one TelemetryData instance to the service.
        builder.remoteCall = new RemoteCall(telemetryData);
        return runCall(2, builder.build());
    }
}
