/*
 * Immutable wrapper around one MeasurementService reference.
 */
package app.analytics;

public final class ServiceClient {
    public final MeasurementService service;

    public ServiceClient(MeasurementService service) {
        this.service = service;
    }
}
