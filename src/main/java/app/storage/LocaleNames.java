package app.storage;

import java.util.Locale;

public final class LocaleNames {
    /** The display name of language (a language code) in the language of locale, e.g. "French". */
    public static String getName(String locale, String language) {
        return new Locale(language).getDisplayLanguage(new Locale(locale));
    }
}
