// Stands in for Firebase's component runtime: lazy singletons built by the registered factories.
package components;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import app.components.Component;

/**
 * Firebase's runtime rejects dependency cycles up front; here instances are built on first get, so
 * a cycle overflows the stack.
 */
public final class ComponentRuntime implements ComponentContainer {
    private final Map<Class<?>, Component<?>> components = new HashMap<>();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public ComponentRuntime(Iterable<Component<?>> registered) {
        for (Component<?> component : registered) {
            components.put(component.type, component);
        }
    }

    @Override
    public synchronized <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            Component<?> component = components.get(type);
            if (component == null) {
                throw new IllegalArgumentException("No component registered for " + type.getName());
            }
            instance = component.factory.create(this);
            instances.put(type, instance);
        }
        return type.cast(instance);
    }

    @Override
    public <T> Supplier<T> getProvider(Class<T> type) {
        return () -> get(type);
    }
}
