/*
 * Builds a new Registry on each create call around the container's AppHolder instance. That
 * AppHolder is resolved while create runs.
 */
package app.translate;

import app.proto.AppHolder;
import app.proto.Registry;

import components.ComponentContainer;
import components.ComponentFactory;

public final class ProviderComponentFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new ProviderComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new Registry(componentContainer.get(AppHolder.class));
    }
}
