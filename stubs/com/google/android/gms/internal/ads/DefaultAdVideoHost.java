// Stands in for the Mobile Ads SDK's ad video host that an AdContainer reports to.
package com.google.android.gms.internal.ads;

import app.ads.AdVideoHost;

public class DefaultAdVideoHost implements AdVideoHost {}
