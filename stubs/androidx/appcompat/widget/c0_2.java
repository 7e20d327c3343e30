// Stands in for the support library's string-joining helper.
package androidx.appcompat.widget;

public final class c0_2 {
    public static String a(String prefix, int value) {
        return prefix + value;
    }
}
