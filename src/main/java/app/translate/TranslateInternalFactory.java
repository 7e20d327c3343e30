package app.translate;

import components.ComponentContainer;
import components.ComponentFactory;

/**
 * Builds b_3 from b_2.a_2 and a_2.a_3. Both are fetched as instances, so they are resolved when
 * this runs.
 */
public final class TranslateInternalFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new TranslateInternalFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.firebase.ml.naturallanguage.translate.internal.b_2.b_3(componentContainer.get(com.google.firebase.ml.naturallanguage.translate.internal.b_2.a_2.class), componentContainer.get(com.google.firebase.ml.naturallanguage.translate.internal.a_2.a_3.class));
    }
}
