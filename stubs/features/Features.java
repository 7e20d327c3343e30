// Stands in for Play services' list of the telemetry service's features.
package features;

import feature.Feature;

public final class Features {
    public static final Feature telemetryFeature = new Feature("CLIENT_TELEMETRY");
    public static final Feature[] allFeatures = {telemetryFeature};
}
