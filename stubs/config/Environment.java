// Stands in for the ML library's constructor marker type of its translate model.
package config;

public final class Environment {
}
