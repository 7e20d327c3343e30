// Stands in for ML Kit's translate model loader: the once-built download chain of one language.
package com.google.firebase.ml.naturallanguage.translate.internal;

import java.util.HashMap;
import java.util.Map;

import app.logging.Logger;

import tasks.Task;

public final class TranslateModelLoader {
    public static final Logger LOGGER = new Logger("TranslateModelLoader", "", 0);

    public final ModelDownloader downloader;
    public final Options options;
    /** The download chain, built on the first request and cleared when it fails. */
    public Task<Void> downloadTask;

    public TranslateModelLoader(ModelDownloader downloader, Options options, Object unused) {
        this.downloader = downloader;
        this.options = options;
    }

    /** Loader options: the delay, in seconds, before the first loading starts. */
    public static final class Options {
        public final double initialDelaySeconds = 0.0;
    }

    /** The loaders, one per model key, and what a new loader is made from. */
    public static final class Loaders {
        public final ModelDownloader.Factory downloaders;
        public final Options options;
        public final Map<String, TranslateModelLoader> byKey = new HashMap<>();

        public Loaders(Options options, ModelDownloader.Factory downloaders) {
            this.downloaders = downloaders;
            this.options = options;
        }
    }
}
