/*
 * Builds a ModelStorage from the container's ModelSource, ModelStorage.Options and Registry, plus
 * a transport made by create(3) on the container's Transport.TransportFactory. Every dependency is
 * fetched as an instance while create runs.
 */
package app.translate;

import app.proto.Transport;
import app.proto.Registry;
import app.storage.ModelStorage;

import components.ComponentContainer;
import components.ComponentFactory;

import source.ModelSource;

public final class ModelManagerFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new ModelManagerFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ModelStorage(componentContainer.get(ModelSource.class), componentContainer.get(ModelStorage.Options.class), componentContainer.get(Transport.TransportFactory.class).create(3), componentContainer.get(Registry.class));
    }
}
