package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * The parts an ad request is built from. futureProvider gives, when first asked, the future of
 * the request's string argument.
 */
public final class RequestParts {
    public final VersionInfo versionInfo;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List<String> entries;
    public final PackageInfo packageInfo;
    public final LazyValue<AdFuture<String>> futureProvider;
    public final String tag;

    public RequestParts(VersionInfo versionInfo, ApplicationInfo applicationInfo, String packageName, List<String> entries,
                        PackageInfo packageInfo, LazyValue<AdFuture<String>> futureProvider, String tag) {
        this.versionInfo = versionInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.entries = entries;
        this.packageInfo = packageInfo;
        this.futureProvider = futureProvider;
        this.tag = tag;
    }
}
