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
 * Builds a_3 from seven container dependencies. b_3 is passed as a provider rather than an
 * instance, so it is resolved later. The transport comes from create(3), as in the other
 * factories.
 */
public final class TranslatorFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new TranslatorFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator.a_3(componentContainer.get(Context.class), componentContainer.getProvider(com.google.firebase.ml.naturallanguage.translate.internal.b_2.b_3.class), (Transport) componentContainer.get(Transport.TransportFactory.class).create(3), componentContainer.get(TaskManagerComponent.class), componentContainer.get(Cache.class), componentContainer.get(Registry.class), componentContainer.get(ModelStorage.class));
    }
}
