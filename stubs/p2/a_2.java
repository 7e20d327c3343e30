// Stands in for the Mobile Ads SDK's AdError: a code, a message and the domain it comes from.
package p2;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
