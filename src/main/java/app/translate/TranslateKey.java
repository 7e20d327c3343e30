/*
 * Identifies a translate model task by an integer language id. The key string is a fixed prefix
 * plus the English display name of the id's legacy code. Equality needs the superclass to agree
 * and the codes to match, and hashing combines both.
 */
package app.translate;

import app.storage.LocaleNames;

import model.ModelTask;
import model.TaskType;

@Deprecated
public class TranslateKey extends ModelTask {
    public final int code;

    public TranslateKey(int code, config.Environment environment) {
        super(null, TaskType.TRANSLATE);
        this.code = code;
    }

    @Override
    public String getLanguageName() {
        // Id 21 is looked up as "iw" instead of "he", because getLegacyCode remaps it.
        return LocaleNames.getName("en", LanguageCodes.getLegacyCode(this.code));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslateKey)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TranslateKey translateKey = (TranslateKey) obj;
        return this.code == translateKey.code;
    }

    @Override
    public int hashCode() {
        // Example: a superclass hash of 2 and code 11 give 2 * 31 + 11 = 73.
        return (super.hashCode() * 31) + this.code;
    }

    /**
     * An empty name yields just the prefix. A null name goes through String.valueOf(Object) and
     * becomes "null", so the result is "COM.GOOGLE.BASE_TRANSLATE:null".
     */
    public static String withPrefix(String languageName) {
        String prefix = String.valueOf("COM.GOOGLE.BASE_TRANSLATE:");
        String name = String.valueOf(languageName);
        return name.length() != 0 ? prefix.concat(name) : new String(prefix);
    }

    @Override
    public String getKey() {
        return withPrefix(getLanguageName());
    }
}
