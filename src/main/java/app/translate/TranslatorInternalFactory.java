package app.translate;

import app.proto.Transport;

import components.ComponentContainer;
import components.ComponentFactory;

/**
 * Builds RemoteModelManager from the transport that create(3) returns and the container's
 * TranslateModelLoader.Loaders instance; both are resolved when this runs.
 */
public final class TranslatorInternalFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new TranslatorInternalFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.firebase.ml.naturallanguage.translate.internal.RemoteModelManager(componentContainer.get(Transport.TransportFactory.class).create(3), componentContainer.get(com.google.firebase.ml.naturallanguage.translate.internal.TranslateModelLoader.Loaders.class));
    }
}
