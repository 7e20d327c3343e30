// Stands in for ML Kit's translate model loader: the once-built download chain of one language.
package com.google.firebase.ml.naturallanguage.translate.internal;

import java.util.HashMap;
import java.util.Map;

import app.logging.Logger;

import tasks.Task;

public final class b_2 {
    public static final Logger d = new Logger("TranslateModelLoader", "", 0);

    public final com.google.firebase.ml.naturallanguage.translate.internal.a_2 a;
    public final b_2.a_2 b;
    /** The download chain, built on the first request and cleared when it fails. */
    public Task<Void> c;

    public b_2(com.google.firebase.ml.naturallanguage.translate.internal.a_2 source, b_2.a_2 options, Object unused) {
        this.a = source;
        this.b = options;
    }

    /** Loader options: a is the delay, in seconds, before the first loading starts. */
    public static final class a_2 {
        public final double a = 0.0;
    }

    /** The loaders, one per model key, and what a new loader is made from. */
    public static final class b_3 {
        public final com.google.firebase.ml.naturallanguage.translate.internal.a_2.a_3 a;
        public final b_2.a_2 b;
        public final Map<String, b_2> c = new HashMap<>();

        public b_3(b_2.a_2 options, com.google.firebase.ml.naturallanguage.translate.internal.a_2.a_3 sources) {
            this.a = sources;
            this.b = options;
        }
    }
}
