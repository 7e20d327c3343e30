// Stands in for Firebase's component container: the instances and providers a factory may ask for.
package components;

import java.util.function.Supplier;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    /** Resolves the component only when the provider is asked. */
    <T> Supplier<T> getProvider(Class<T> type);
}
