package app.config;

/**
 * A config and the storage it is written to.
 */
public final class ConfigCache {
    public final ConfigStorage storage;

    public ConfigCache(ConfigStorage storage) {
        this.storage = storage;
    }
}
