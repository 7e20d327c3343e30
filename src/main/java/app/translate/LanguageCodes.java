/*
 * Maps integer language ids 0 through 58 to two-letter language codes through the static table
 * CODES, which is filled once when the class loads. getCode rejects any id that is not a key of
 * CODES, while getLegacyCode swaps in "iw" for id 21 and otherwise reads CODES with no check.
 */
package app.translate;

import app.proto.EntryValidator;
import app.proto.Checks;
import app.proto.ArrayFactory;
import app.proto.Sizes;
import app.proto.ImmutableMap;
import app.proto.ImmutableMapBuilder;
import app.proto.RegularImmutableMap;

@Deprecated
public class LanguageCodes {
    /**
     * Keys run from 0 to 58 with no gaps, and each key maps to exactly one code, giving 59
     * entries.
     */
    public static final ImmutableMap<Integer, String> CODES;

    static {
        // These three ids are used as keys in the legacy entries and in CODES, so ids 21, 26 and
        // 40 map to "he", "id" and "no" here.
        Integer hebrew = Integer.valueOf(21);
        Integer indonesian = Integer.valueOf(26);
        Integer norwegian = Integer.valueOf(40);

        // Entries for the legacy codes iw, in and nb; the resulting table is not kept.
        EntryValidator.check("iw", hebrew);
        EntryValidator.check("in", indonesian);
        EntryValidator.check("nb", norwegian);
        Object[] objects = {"iw", hebrew, "in", indonesian, "nb", norwegian};
        Checks.checkArgs(3, 3);
        ArrayFactory.fromArray(objects, 3, Sizes.tableSize(3), 0);
        ImmutableMapBuilder<Object, Object> values = new ImmutableMapBuilder<>();
        values.put(0, "af");
        values.put(1, "ar");
        values.put(2, "be");
        values.put(3, "bg");
        values.put(4, "bn");
        values.put(5, "ca");
        values.put(6, "cs");
        values.put(7, "cy");
        values.put(8, "da");
        values.put(9, "de");
        values.put(10, "el");
        values.put(11, "en");
        values.put(12, "eo");
        values.put(13, "es");
        values.put(14, "et");
        values.put(15, "fa");
        values.put(16, "fi");
        values.put(17, "fr");
        values.put(18, "ga");
        values.put(19, "gl");
        values.put(20, "gu");
        values.put(hebrew, "he");
        values.put(22, "hi");
        values.put(23, "hr");
        values.put(24, "ht");
        values.put(25, "hu");
        values.put(indonesian, "id");
        values.put(27, "is");
        values.put(28, "it");
        values.put(29, "ja");
        values.put(30, "ka");
        values.put(31, "kn");
        values.put(32, "ko");
        values.put(33, "lt");
        values.put(34, "lv");
        values.put(35, "mk");
        values.put(36, "mr");
        values.put(37, "ms");
        values.put(38, "mt");
        values.put(39, "nl");
        values.put(norwegian, "no");
        values.put(41, "pl");
        values.put(42, "pt");
        values.put(43, "ro");
        values.put(44, "ru");
        values.put(45, "sk");
        values.put(46, "sl");
        values.put(47, "sq");
        values.put(48, "sv");
        values.put(49, "sw");
        values.put(50, "ta");
        values.put(51, "te");
        values.put(52, "th");
        values.put(53, "tl");
        values.put(54, "tr");
        values.put(55, "uk");
        values.put(56, "ur");
        values.put(57, "vi");
        values.put(58, "zh");
        // With 59 puts above, the size is not 0, so a RegularImmutableMap is built from the
        // builder's entries and size.
        CODES = values.size == 0 ? (ImmutableMap) RegularImmutableMap.EMPTY : new RegularImmutableMap(values.entries, values.size);
    }

    public static String getCode(int language) {
        // For example, getCode(11) returns "en", while getCode(59) or getCode(-1) fails the check
        // and throws IllegalArgumentException with the message "Invalid language 59". The
        // StringBuilder capacity only sizes the buffer.
        com.google.android.gms.common.internal.Preconditions.checkArgument(CODES.containsKey(language), new StringBuilder(28).append("Invalid language ").append(language).toString());
        return CODES.get(language);
    }

    /**
     * Only id 21 is remapped, so 26 still gives "id" and 40 gives "no", not "in" or "nb". Unlike
     * getCode, no key check runs here.
     */
    public static String getLegacyCode(int i) {
        return i == 21 ? "iw" : CODES.get(i);
    }
}
