// Stands in for ML Kit's FirebaseTranslator: one language pair's translator, its engine and its logging.
package com.google.firebase.ml.naturallanguage.translate;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import app.proto.Cache;
import app.proto.Registry;
import app.proto.SessionInfo;
import app.proto.TaskManagerComponent;
import app.proto.TranslateStats;
import app.proto.Transport;
import app.storage.ModelStorage;
import app.translate.LanguagePair;
import app.translate.TranslatorSettings;

import com.google.firebase.ml.naturallanguage.translate.internal.TranslateJni;
import com.google.firebase.ml.naturallanguage.translate.internal.TranslateModelLoader;

/**
 * Unlike ML Kit's FirebaseTranslator, which offers translate(String) and downloadModelIfNeeded()
 * returning Tasks, this stub only holds the translator's parts and builds its stats, so callers
 * reach the engine directly.
 */
public final class FirebaseTranslator {
    public final TranslatorSettings settings;
    public final Supplier<TranslateModelLoader.Loaders> loaders;
    public final Transport transport;
    public final TaskManagerComponent taskManager;
    public final TranslateJni engine;
    /** Whether the engine has loaded its word lists. */
    public final AtomicBoolean loaded = new AtomicBoolean();

    FirebaseTranslator(TranslatorSettings settings, Supplier<TranslateModelLoader.Loaders> loaders, Transport transport, TaskManagerComponent taskManager, ModelStorage storage) {
        this.settings = settings;
        this.loaders = loaders;
        this.transport = transport;
        this.taskManager = taskManager;
        this.engine = new TranslateJni(settings, storage, loaded);
    }

    /** The stats of one translation: its session and this translator's language pair. */
    public TranslateStats.Builder newStatsBuilder(SessionInfo session) {
        TranslateStats.Builder builder = TranslateStats.newBuilder();
        builder.setSessionInfo(session);
        builder.setLanguagePair(new LanguagePair(settings.sourceLanguage, settings.targetLanguage, null).toProto());
        return builder;
    }

    /** Makes the translators, one per settings. */
    public static final class Factory {
        private final Supplier<TranslateModelLoader.Loaders> loaders;
        private final Transport transport;
        private final TaskManagerComponent taskManager;
        private final Cache cache;
        private final ModelStorage storage;

        public Factory(Context context, Supplier<TranslateModelLoader.Loaders> loaders, Transport transport, TaskManagerComponent taskManager, Cache cache, Registry registry, ModelStorage storage) {
            this.loaders = loaders;
            this.transport = transport;
            this.taskManager = taskManager;
            this.cache = cache;
            this.storage = storage;
        }

        public FirebaseTranslator create(TranslatorSettings settings) {
            return cache.get(settings, () -> new FirebaseTranslator(settings, loaders, transport, taskManager, storage));
        }
    }
}
