// Stands in for the Mobile Ads SDK's mediation adapter set given to its client; no adapters are installed here.
package app.ads;

public final class MediationAdapters {
}
