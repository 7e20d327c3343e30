// Stands in for the ML library's constructor marker type of its language pair.
package config;

public final class Settings {
}
