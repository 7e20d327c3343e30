package app.translate;

import components.ComponentContainer;
import components.ComponentFactory;

/**
 * Builds TranslateModelLoader.Loaders from its Options and ModelDownloader.Factory. Both are
 * fetched as instances, so they are resolved when this runs.
 */
public final class TranslateInternalFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new TranslateInternalFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.firebase.ml.naturallanguage.translate.internal.TranslateModelLoader.Loaders(componentContainer.get(com.google.firebase.ml.naturallanguage.translate.internal.TranslateModelLoader.Options.class), componentContainer.get(com.google.firebase.ml.naturallanguage.translate.internal.ModelDownloader.Factory.class));
    }
}
