// Stands in for the Mobile Ads SDK's video underlay of an AdContainer.
package com.google.android.gms.internal.ads;

public final class AdVideoUnderlay {}
