// Stands in for the Mobile Ads SDK's holder of its shared parts, among them the flag registry c.
package app.ads;

public final class qk {
    public static final qk d = new qk();

    public final eo c = new eo();
}
