// Stands in for Play services' client telemetry service, kept in process.
package telemetry;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;
import java.util.List;

/**
 * The client telemetry service's interface over its binder. Play services can't be had here, so the
 * service is this in-process object, which keeps every record it receives.
 */
public final class ClientTelemetryService implements IInterface {
    public final IBinder binder;
    public final List<TelemetryData> received = new ArrayList<>();

    public ClientTelemetryService(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public synchronized void log(TelemetryData telemetryData) {
        received.add(telemetryData);
    }
}
