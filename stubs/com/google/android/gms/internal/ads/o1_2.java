// Stands in for the Mobile Ads SDK's client holder: f() gives the client state it holds.
package com.google.android.gms.internal.ads;

import app.util.ClientState;

public final class o1_2 {
    private final ClientState state;

    public o1_2(ClientState state) {
        this.state = state;
    }

    public ClientState f() {
        return state;
    }
}
