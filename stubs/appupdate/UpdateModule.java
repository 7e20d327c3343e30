// Stands in for the update library's module: the context the update manager is built with.
package appupdate;

import android.content.Context;

public class UpdateModule {
    public final Context context;

    // The flags the caller passes select nothing in this stand-in.
    public UpdateModule(Context context, int flags) {
        this.context = context;
    }
}
