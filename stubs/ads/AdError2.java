// Stands in for the Mobile Ads SDK's error on showing a full-screen ad.
package ads;

public final class AdError2 {
}
