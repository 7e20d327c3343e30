// Stands in for the Mobile Ads SDK's scion task executor owner, whose threads WorkerThreadFactory names.
package com.google.android.gms.internal.ads;

public final class ScionTaskExecutor {}
