/*
 * Describes one registrable type by its Class, the dependencies its factory needs, and the factory
 * itself, all put together through Builder. add appends dependencies in call order, and factory
 * sets the factory, replacing any earlier one.
 */
package app.components;

import java.util.ArrayList;
import java.util.List;

import components.ComponentFactory;

/** One registered type: the factory that builds it and what that factory asks the container for. */
public final class Component<T> {
    public final Class<T> type;
    public final List<Dependency> dependencies;
    public final ComponentFactory factory;

    private Component(Class<T> type, List<Dependency> dependencies, ComponentFactory factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    public static final class Builder<T> {
        private final Class<T> type;
        private final List<Dependency> dependencies = new ArrayList<>();
        private ComponentFactory factory;

        private Builder(Class<T> type) {
            this.type = type;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory factory) {
            this.factory = factory;
            return this;
        }

        public Component<T> build() {
            // The builder's own list is handed over, so a later add on the same builder also
            // changes this Component; if factory was never called, the factory is null.
            return new Component<>(type, dependencies, factory);
        }
    }
}
