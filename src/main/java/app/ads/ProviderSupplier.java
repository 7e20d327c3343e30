/*
 * Supplies the client state by asking the source provider for a ClientHolder on every get call, so
 * nothing is cached between calls.
 */
package app.ads;

import app.util.ClientState;

public final class ProviderSupplier implements ValueFactory<ClientState> {
    public final ValueProvider<com.google.android.gms.internal.ads.ClientHolder> source;

    public ProviderSupplier(final com.google.android.gms.internal.ads.ClientStateModule module,
                            final ValueProvider<com.google.android.gms.internal.ads.ClientHolder> source) {
        this.source = source;
    }

    @Override
    public final ClientState get() {
        return this.source.get().getClientState();
    }
}
