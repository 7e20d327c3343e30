package app.ads;

import java.util.Map;

public interface ParamsProvider {
    /** Adds its own params to the given map. */
    void addParams(Map<String, String> params);
}
