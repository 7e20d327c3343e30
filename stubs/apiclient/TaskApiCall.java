// Stands in for Play services' task API call: the remote call and the features it requires.
package apiclient;

import feature.Feature;

import remote.RemoteCall;

public final class TaskApiCall {
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;
    public final RemoteCall remoteCall;

    TaskApiCall(Builder builder) {
        this.features = builder.features;
        this.autoResolveMissingFeatures = builder.autoResolveMissingFeatures;
        this.remoteCall = builder.remoteCall;
    }

    public static final class Builder {
        public Feature[] features;
        public boolean autoResolveMissingFeatures = true;
        public RemoteCall remoteCall;

        public TaskApiCall build() {
            return new TaskApiCall(this);
        }
    }
}
