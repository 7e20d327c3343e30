// Stands in for the Mobile Ads SDK's extra mediation parameters, which e_2 takes and does not keep.
package app.ads;

public final class yp {}
