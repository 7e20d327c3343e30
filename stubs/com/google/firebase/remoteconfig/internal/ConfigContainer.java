// Stands in for Firebase Remote Config's config container: its values as a JSON text.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public final class ConfigContainer {
    private final JSONObject json;

    public ConfigContainer(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
