// Stands in for Play services' telemetry record.
package com.google.android.gms.common.internal;

public final class TelemetryData {
}
