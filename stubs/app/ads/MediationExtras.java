// Stands in for the Mobile Ads SDK's extra mediation parameters, which MediationAdConfigurationWithExtras takes and does not keep.
package app.ads;

public final class MediationExtras {}
