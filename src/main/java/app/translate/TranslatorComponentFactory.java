package app.translate;

import components.ComponentContainer;
import components.ComponentFactory;

import model.TaskRegistrar;

/**
 * Registers TranslateKey with a provider of RemoteModelManager, so the manager is resolved only
 * when that provider is asked.
 */
public final class TranslatorComponentFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new TranslatorComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new TaskRegistrar.Entry(TranslateKey.class, componentContainer.getProvider(com.google.firebase.ml.naturallanguage.translate.internal.RemoteModelManager.class));
    }
}
