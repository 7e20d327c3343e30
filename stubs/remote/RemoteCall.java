// Stands in for Play services' remote call of the telemetry API: hands its record to the service.
package remote;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryData;

import tasks.TaskImpl;

import telemetry.ClientTelemetryService;

public final class RemoteCall {
    private final TelemetryData telemetryData;

    public RemoteCall(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    public void accept(Api.Client client, TaskImpl<Void> task) {
        ((ClientTelemetryService) ((GmsClient) client).getService()).log(telemetryData);
        task.setResult(null);
    }
}
