package app.translate;

import android.content.Context;

import app.proto.TaskManagerComponent;
import app.proto.Cache;
import app.proto.Registry;
import app.proto.Transport;
import app.storage.ModelStorage;

import components.ComponentContainer;
import components.ComponentFactory;

/**
 * Builds FirebaseTranslator.Factory from seven container dependencies. The loaders are passed
 * as a provider rather than an instance, so they are resolved later. The transport comes from
 * create(3), as in the other factories.
 */
public final class TranslatorFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new TranslatorFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator.Factory(componentContainer.get(Context.class), componentContainer.getProvider(com.google.firebase.ml.naturallanguage.translate.internal.TranslateModelLoader.Loaders.class), componentContainer.get(Transport.TransportFactory.class).create(3), componentContainer.get(TaskManagerComponent.class), componentContainer.get(Cache.class), componentContainer.get(Registry.class), componentContainer.get(ModelStorage.class));
    }
}
