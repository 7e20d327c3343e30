// Stands in for FirebaseNaturalLanguage: hands out the translator factory.
package com.google.firebase.ml.naturallanguage;

import java.util.function.Supplier;

import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;

/**
 * Only holds the translator factory supplier passed to its constructor, unlike the library class,
 * which is obtained from getInstance() and hands out translators through getTranslator(options).
 */
public final class FirebaseNaturalLanguage {
    public final Supplier<FirebaseTranslator.Factory> translatorFactory;

    public FirebaseNaturalLanguage(Supplier<FirebaseTranslator.Factory> translatorFactory) {
        this.translatorFactory = translatorFactory;
    }
}
