package app.translate;

import android.content.Context;

import app.proto.AppHolder;
import app.proto.Transport;
import app.proto.Registry;
import app.proto.Config;
import app.storage.ModelStorage;

import components.ComponentContainer;
import components.ComponentFactory;

/**
 * Builds ModelDownloader.Factory from six container dependencies and a transport from create(3).
 * These include ModelStorage and Registry, which other factories here also build.
 */
public final class TranslatorHelperFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new TranslatorHelperFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new com.google.firebase.ml.naturallanguage.translate.internal.ModelDownloader.Factory(componentContainer.get(AppHolder.class), componentContainer.get(Context.class), componentContainer.get(Transport.TransportFactory.class).create(3), componentContainer.get(ModelStorage.class), componentContainer.get(Registry.class), componentContainer.get(Config.class));
    }
}
