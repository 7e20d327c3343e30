// Stands in for the rate library's manager: its settings and the rule on the stored dates.
package q8;

import android.content.Context;

import java.util.Date;

public class a_2 {
    public static a_2 g;

    public final Context a;
    public final e_2 b = new e_2();
    // Days since install, launches, and days since "later" needed before the dialog shows.
    public int c;
    public int d;
    public int e;
    // Keeps the dialog from showing at all.
    public boolean f;

    public a_2(Context context) {
        a = context.getApplicationContext();
    }

    public static boolean a(long date, int days) {
        return new Date().getTime() - date >= days * 24L * 60 * 60 * 1000;
    }
}
