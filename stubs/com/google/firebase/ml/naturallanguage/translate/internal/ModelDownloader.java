// Stands in for ML Kit's translate model downloader: fetches one language's word list once.
package com.google.firebase.ml.naturallanguage.translate.internal;

import android.content.Context;

import java.io.IOException;

import app.model.TranslationModel;
import app.proto.AppHolder;
import app.proto.Config;
import app.proto.Registry;
import app.proto.Transport;
import app.storage.ModelStorage;
import app.translate.LanguageCodes;
import app.translate.TranslateKey;

public final class ModelDownloader {
    public final TranslationModel model;
    public final ModelStorage storage;
    public final Transport transport;

    ModelDownloader(TranslationModel model, ModelStorage storage, Transport transport) {
        this.model = model;
        this.storage = storage;
        this.transport = transport;
    }

    public boolean isDownloaded() {
        return storage.isDownloaded(model);
    }

    /**
     * Unlike ML Kit's downloader, which fetches the model over the network, this stub hands the
     * download to ModelStorage, and transport stays unused.
     */
    public void download() throws IOException {
        storage.download(model);
    }

    /** Makes the downloader of a language's list, which translates to and from English. */
    public static final class Factory {
        private final ModelStorage storage;
        private final Transport transport;

        public Factory(AppHolder app, Context context, Transport transport, ModelStorage storage, Registry registry, Config config) {
            this.storage = storage;
            this.transport = transport;
        }

        public ModelDownloader create(TranslateKey key) {
            return new ModelDownloader(new TranslationModel(LanguageCodes.getCode(key.code) + "_en"), storage, transport);
        }
    }
}
