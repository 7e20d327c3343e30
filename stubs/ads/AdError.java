// Stands in for the Mobile Ads SDK's AdError: a failed full-screen show or mediation load.
package ads;

public final class AdError {
}
