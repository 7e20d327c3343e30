package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
  /**
   * Reports a failed load, with the cause in adError.
   */
  void onFailure(@RecentlyNonNull ads.AdError adError);

  /** Receives the loaded ad and returns the callback for its further events. */
  @RecentlyNonNull
  MediationAdCallbackT onSuccess(@RecentlyNonNull MediationAdT ad);
}
