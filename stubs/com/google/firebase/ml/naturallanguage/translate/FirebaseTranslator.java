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
import com.google.firebase.ml.naturallanguage.translate.internal.b_2;

public final class FirebaseTranslator {
    public final TranslatorSettings m;
    public final Supplier<b_2.b_3> n;
    public final Transport p;
    public final TaskManagerComponent q;
    public final TranslateJni s;
    /** Whether the engine has loaded its word lists. */
    public final AtomicBoolean t = new AtomicBoolean();

    FirebaseTranslator(TranslatorSettings settings, Supplier<b_2.b_3> loaders, Transport transport, TaskManagerComponent taskManager, ModelStorage storage) {
        this.m = settings;
        this.n = loaders;
        this.p = transport;
        this.q = taskManager;
        this.s = new TranslateJni(settings, storage, t);
    }

    /** The stats of one translation: its session and this translator's language pair. */
    public TranslateStats.Builder a(SessionInfo session) {
        TranslateStats.Builder builder = TranslateStats.newBuilder();
        builder.setSessionInfo(session);
        builder.setLanguagePair(new LanguagePair(m.sourceLanguage, m.targetLanguage, null).toProto());
        return builder;
    }

    /** Makes the translators, one per settings. */
    public static final class a_3 {
        private final Supplier<b_2.b_3> loaders;
        private final Transport transport;
        private final TaskManagerComponent taskManager;
        private final Cache cache;
        private final ModelStorage storage;

        public a_3(Context context, Supplier<b_2.b_3> loaders, Transport transport, TaskManagerComponent taskManager, Cache cache, Registry registry, ModelStorage storage) {
            this.loaders = loaders;
            this.transport = transport;
            this.taskManager = taskManager;
            this.cache = cache;
            this.storage = storage;
        }

        public FirebaseTranslator c(TranslatorSettings settings) {
            return cache.get(settings, () -> new FirebaseTranslator(settings, loaders, transport, taskManager, storage));
        }
    }
}
