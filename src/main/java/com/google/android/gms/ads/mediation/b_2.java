package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
  /**
   * Reports a failed load, with the cause in adError.
   */
  void j(@RecentlyNonNull ads.AdError2 adError);

  /** Receives the loaded ad and returns the callback for its further events. */
  @RecentlyNonNull
  MediationAdCallbackT b(@RecentlyNonNull MediationAdT ad);
}
