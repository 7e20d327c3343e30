/*
 * Adds a constructor that takes the ten values the MediationAdConfiguration constructor expects,
 * then one more argument, a MediationExtras. The ten values go to the parent, so every getter
 * inherited from MediationAdConfiguration returns what was passed here.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads.MediationExtras;

@ParametersAreNonnullByDefault
public class MediationAdConfigurationWithExtras extends MediationAdConfiguration {

  /**
   * The last argument comes after the ten parent values, so callers that already build a
   * MediationAdConfiguration add only one trailing argument.
   */
  public MediationAdConfigurationWithExtras(
      Context context,
      String serverParameters,
      Bundle networkExtras,
      Bundle adContentInfoBundle,
      boolean isTesting,
      Location gpsLocation,
      int ageRating,
      int targetAudience,
      String ageRatingNote,
      String remoteCfg,
      MediationExtras extraParams) {
    // Passes the first ten arguments to MediationAdConfiguration unchanged and in the same order.
    super(
        context,
        serverParameters,
        networkExtras,
        adContentInfoBundle,
        isTesting,
        gpsLocation,
        ageRating,
        targetAudience,
        ageRatingNote,
        remoteCfg);
  }
}
