// Stands in for Play services' telemetry logging API.
package telemetrylogging;

import com.google.android.gms.common.internal.TelemetryData;

import tasks.Task;

public interface TelemetryApi {
    Task<Void> sendTelemetry(TelemetryData telemetryData);
}
