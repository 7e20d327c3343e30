/*
 * Holds a source and a target language id as a value object. Equality and hashing look only at
 * those two ints, so settings built from the same pair match as map keys whatever else the
 * constructor is given.
 */
package app.translate;

import java.util.Objects;

/** The language ids a translator works between; equal settings share one translator. */
public final class TranslatorSettings {
    public final int sourceLanguage;
    public final int targetLanguage;

    /**
     * Both Integer arguments are unboxed into int fields, so a null id throws NullPointerException
     * here.
     */
    public TranslatorSettings(Integer sourceLanguage, Integer targetLanguage, config.Settings settings) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TranslatorSettings)) {
            return false;
        }
        TranslatorSettings other = (TranslatorSettings) obj;
        return sourceLanguage == other.sourceLanguage && targetLanguage == other.targetLanguage;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceLanguage, targetLanguage);
    }
}
