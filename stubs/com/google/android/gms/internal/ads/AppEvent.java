// Stands in for the Mobile Ads SDK's app event: a name and its data.
package com.google.android.gms.internal.ads;

public final class AppEvent {
    public final String name;
    public final String data;

    public AppEvent(String name, String data) {
        this.name = name;
        this.data = data;
    }
}
