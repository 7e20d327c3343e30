// Stands in for the Mobile Ads SDK's module that the client state provider belongs to.
package com.google.android.gms.internal.ads;

public final class ClientStateModule {}
