package app.analytics;

/**
 * Runs calls on the measurement service; host is the measurement runtime it belongs to.
 */
public final class ServiceRunner {
    public final MeasurementService service;
    public final com.google.android.gms.measurement.internal.MeasurementRuntime host;

    public ServiceRunner(MeasurementService service, com.google.android.gms.measurement.internal.MeasurementRuntime host) {
        this.service = service;
        this.host = host;
    }
}
