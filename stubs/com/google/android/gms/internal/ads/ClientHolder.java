// Stands in for the Mobile Ads SDK's client holder: getClientState() gives the client state it holds.
package com.google.android.gms.internal.ads;

import app.util.ClientState;

public final class ClientHolder {
    private final ClientState state;

    public ClientHolder(ClientState state) {
        this.state = state;
    }

    public ClientState getClientState() {
        return state;
    }
}
