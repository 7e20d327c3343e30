/*
 * Builds a ModelStorage.Impl from the container's ModelSource alone, unlike ModelManagerFactory,
 * which also needs Options, a transport and a Registry.
 */
package app.translate;

import app.storage.ModelStorage;

import components.ComponentContainer;
import components.ComponentFactory;

import source.ModelSource;

public final class RemoteModelFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new RemoteModelFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ModelStorage.Impl(componentContainer.get(ModelSource.class));
    }
}
