/*
 * Lists the translation feature's components for the app's component runtime. Each entry names a
 * type and the factory that builds it from the container. Lambdas that call c.get or c.getProvider
 * show their dependencies: the transport factory needs the StatsReporter, and the natural-language
 * entry point needs a provider of the translator factory. The given Context is captured and served
 * as the Context component.
 */
package app.translate;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import app.components.Component;
import app.proto.AppHolder;
import app.proto.Cache;
import app.proto.ConstantFactory;
import app.proto.Config;
import app.proto.Registry;
import app.proto.TaskManager;
import app.proto.TaskManagerComponent;
import app.proto.Transport;
import app.solrilix.StatsComponentFactory;
import app.solrilix.StatsReporter;
import app.solrilix.StatsSettings;
import app.storage.ModelStorage;

import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.google.firebase.ml.naturallanguage.translate.internal.ModelDownloader;
import com.google.firebase.ml.naturallanguage.translate.internal.TranslateModelLoader;
import com.google.firebase.ml.naturallanguage.translate.internal.RemoteModelManager;

import model.TaskRegistrar;

import source.ModelSource;

/** The components of on-device translation, for the app's component runtime. */
public final class TranslateRegistrar {
    /**
     * The private constructor means the class is not instantiated; only the static list is used.
     */
    private TranslateRegistrar() {
    }

    public static List<Component<?>> components(Context context) {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries. Cache,
        // Config, StatsSettings and ModelSource are built fresh with no dependencies.
        // ModelStorage.Options fixes the models folder as translate_models, which ModelStorage
        // places under the Registry's files folder.
        return Arrays.<Component<?>>asList(
                Component.builder(Context.class).factory(c -> context).build(),
                Component.builder(AppHolder.class).factory(ContextComponentFactory.INSTANCE).build(),
                Component.builder(Registry.class).factory(ProviderComponentFactory.INSTANCE).build(),
                Component.builder(Cache.class).factory(c -> new Cache()).build(),
                Component.builder(TaskManager.class).factory(ConstantFactory.INSTANCE).build(),
                TaskManagerComponent.COMPONENT,
                Component.builder(Transport.TransportFactory.class).factory(c -> new Transport.TransportFactory(c.get(StatsReporter.class))).build(),
                Component.builder(Config.class).factory(c -> new Config()).build(),
                Component.builder(StatsSettings.class).factory(c -> new StatsSettings()).build(),
                Component.builder(StatsReporter.class).factory(StatsComponentFactory.INSTANCE).build(),
                Component.builder(ModelSource.class).factory(c -> new ModelSource()).build(),
                Component.builder(ModelStorage.Options.class).factory(c -> new ModelStorage.Options("translate_models")).build(),
                Component.builder(ModelStorage.class).factory(ModelManagerFactory.INSTANCE).build(),
                Component.builder(ModelStorage.Impl.class).factory(RemoteModelFactory.INSTANCE).build(),
                Component.builder(TranslateModelLoader.Options.class).factory(TranslatorOptionsFactory.INSTANCE).build(),
                Component.builder(TranslateModelLoader.Loaders.class).factory(TranslateInternalFactory.INSTANCE).build(),
                Component.builder(ModelDownloader.Factory.class).factory(TranslatorHelperFactory.INSTANCE).build(),
                Component.builder(RemoteModelManager.class).factory(TranslatorInternalFactory.INSTANCE).build(),
                Component.builder(TaskRegistrar.Entry.class).factory(TranslatorComponentFactory.INSTANCE).build(),
                Component.builder(FirebaseTranslator.Factory.class).factory(TranslatorFactory.INSTANCE).build(),
                Component.builder(com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage.class).factory(c -> new com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage(c.getProvider(FirebaseTranslator.Factory.class))).build());
    }
}
