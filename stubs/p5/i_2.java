// Stands in for the update library's module: the context the update manager is built with.
package p5;

import android.content.Context;

public class i_2 {
    public final Context a;

    // The flags the caller passes select nothing in this stand-in.
    public i_2(Context context, int flags) {
        a = context;
    }
}
