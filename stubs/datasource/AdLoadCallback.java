// Stands in for the realtime database's listener for one read.
package datasource;

import snapshot.AdResponse;

public interface AdLoadCallback {
    void onResponse(AdResponse response);

    void onError(AdLoadError error);
}
