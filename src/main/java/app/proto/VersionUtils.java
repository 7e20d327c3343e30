/*
 * Returns the installed package's version code as a string, or logs a warning and returns an empty
 * string when the package manager cannot find the package.
 */
package app.proto;

import android.content.Context;
import android.content.pm.PackageManager;
import app.logging.Logger;

public final class VersionUtils {

    public static final Logger LOGGER = new Logger("CommonUtils", "", 0);

    public static String getAppVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Logger logWrapper = LOGGER;
            String valueOf = String.valueOf(e);
            // The extra 48 is the length of the fixed message prefix, so the builder never has to
            // grow.
            StringBuilder sb = new StringBuilder(valueOf.length() + 48);
            sb.append("Exception thrown when trying to get app version ");
            sb.append(valueOf);
            logWrapper.warn("CommonUtils", sb.toString());
            return "";
        }
    }
}
