// Stands in for Play services' telemetry logging options.
package telemetrylogging;

public final class TelemetryOptions {
    /** Sent to the service as "api" when set. */
    public final String apiName;

    public TelemetryOptions(String apiName) {
        this.apiName = apiName;
    }
}
