package app.translate;

import components.ComponentContainer;
import components.ComponentFactory;

/**
 * Stateless singleton factory. Each call returns new TranslateModelLoader.Options without reading
 * the container.
 */
public final class TranslatorOptionsFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new TranslatorOptionsFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.firebase.ml.naturallanguage.translate.internal.TranslateModelLoader.Options();
    }
}
