// Stands in for ML Kit's native translator: translates word by word through English with the downloaded word lists.
package com.google.firebase.ml.naturallanguage.translate.internal;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.model.TranslationModel;
import app.storage.ModelStorage;
import app.translate.LanguageCodes;
import app.translate.TranslatorSettings;

import mlcommon.ModelResource;

/**
 * ML Kit's engine runs native translation models. This stub instead reads word=English lines from
 * the stored list of each non-English language and, after load(), swaps words through English one
 * at a time.
 */
public final class TranslateJni extends ModelResource {
    private static final int ENGLISH = 11;
    private static final Pattern WORD = Pattern.compile("\\p{L}+");

    private final TranslatorSettings settings;
    private final ModelStorage storage;
    private final AtomicBoolean loaded;
    private Map<String, String> toEnglish;
    private Map<String, String> fromEnglish;

    public TranslateJni(TranslatorSettings settings, ModelStorage storage, AtomicBoolean loaded) {
        this.settings = settings;
        this.storage = storage;
        this.loaded = loaded;
    }

    /** Reads the source language's list (word to English) and the target's (English to word). */
    @Override
    public void load() throws ModelLoadException {
        Map<String, String> source = new HashMap<>();
        Map<String, String> target = new HashMap<>();
        if (settings.sourceLanguage != settings.targetLanguage) {
            read(settings.sourceLanguage, source, false);
            read(settings.targetLanguage, target, true);
        }
        toEnglish = source;
        fromEnglish = target;
        loaded.set(true);
    }

    private void read(int language, Map<String, String> into, boolean reversed) throws ModelLoadException {
        if (language == ENGLISH) {
            return;
        }
        File file = storage.file(new TranslationModel(LanguageCodes.getCode(language) + "_en"));
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int split = line.indexOf('=');
                if (split > 0) {
                    String word = line.substring(0, split).trim();
                    String english = line.substring(split + 1).trim();
                    into.putIfAbsent(reversed ? english : word, reversed ? word : english);
                }
            }
        } catch (IOException e) {
            throw new ModelLoadException(1, "Model file " + file + " could not be read");
        }
    }

    /** Unknown words, and words the target list lacks, stay as they are. */
    public String translate(String text) throws TranslateException {
        if (toEnglish == null) {
            throw new TranslateException(2, "Translator is not loaded");
        }
        if (settings.sourceLanguage == settings.targetLanguage) {
            return text;
        }
        // Each run of letters is lowercased, looked up and given back its first capital, and other
        // characters pass through, so "Hello, world" keeps its comma and space; word order and
        // grammar never change.
        Matcher matcher = WORD.matcher(text);
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            String word = matcher.group();
            String key = word.toLowerCase(Locale.ROOT);
            String english = settings.sourceLanguage == ENGLISH ? key : toEnglish.get(key);
            String translated = english == null ? null : settings.targetLanguage == ENGLISH ? english : fromEnglish.get(english);
            if (translated == null) {
                translated = word;
            } else if (Character.isUpperCase(word.charAt(0))) {
                translated = translated.substring(0, 1).toUpperCase(Locale.ROOT) + translated.substring(1);
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(translated));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /** A model could not be loaded; errorCode is the error code. */
    public static final class ModelLoadException extends Exception {
        public final int errorCode;

        public ModelLoadException(int errorCode, String message) {
            super(message);
            this.errorCode = errorCode;
        }
    }

    /** A text could not be translated; errorCode is the error code. */
    public static final class TranslateException extends Exception {
        public final int errorCode;

        public TranslateException(int errorCode, String message) {
            super(message);
            this.errorCode = errorCode;
        }
    }
}
