package app.translate;

import app.proto.EntryValidator;
import app.proto.Checks;
import app.proto.ArrayFactory;
import app.proto.Sizes;
import app.proto.ImmutableMap;
import app.proto.ImmutableMapBuilder;
import app.proto.RegularImmutableMap;

/**
 * Maps numeric language IDs to two-letter language codes. IDs 0 to 58 follow the alphabetical
 * order of the codes, so inserting a language would shift every later ID.
 */
@Deprecated
public class LanguageCodes {
    public static final ImmutableMap<Integer, String> CODES;

    static {
        // These three keys are shared by the legacy entries and the main table, so 21, 26 and 40
        // must keep pointing at he, id and no.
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
        ((ImmutableMapBuilder) values).put(1, "ar");
        ((ImmutableMapBuilder) values).put(2, "be");
        ((ImmutableMapBuilder) values).put(3, "bg");
        ((ImmutableMapBuilder) values).put(4, "bn");
        ((ImmutableMapBuilder) values).put(5, "ca");
        ((ImmutableMapBuilder) values).put(6, "cs");
        ((ImmutableMapBuilder) values).put(7, "cy");
        ((ImmutableMapBuilder) values).put(8, "da");
        ((ImmutableMapBuilder) values).put(9, "de");
        ((ImmutableMapBuilder) values).put(10, "el");
        ((ImmutableMapBuilder) values).put(11, "en");
        ((ImmutableMapBuilder) values).put(12, "eo");
        ((ImmutableMapBuilder) values).put(13, "es");
        ((ImmutableMapBuilder) values).put(14, "et");
        ((ImmutableMapBuilder) values).put(15, "fa");
        ((ImmutableMapBuilder) values).put(16, "fi");
        ((ImmutableMapBuilder) values).put(17, "fr");
        ((ImmutableMapBuilder) values).put(18, "ga");
        ((ImmutableMapBuilder) values).put(19, "gl");
        ((ImmutableMapBuilder) values).put(20, "gu");
        ((ImmutableMapBuilder) values).put(hebrew, "he");
        ((ImmutableMapBuilder) values).put(22, "hi");
        ((ImmutableMapBuilder) values).put(23, "hr");
        ((ImmutableMapBuilder) values).put(24, "ht");
        ((ImmutableMapBuilder) values).put(25, "hu");
        ((ImmutableMapBuilder) values).put(indonesian, "id");
        ((ImmutableMapBuilder) values).put(27, "is");
        ((ImmutableMapBuilder) values).put(28, "it");
        ((ImmutableMapBuilder) values).put(29, "ja");
        ((ImmutableMapBuilder) values).put(30, "ka");
        ((ImmutableMapBuilder) values).put(31, "kn");
        ((ImmutableMapBuilder) values).put(32, "ko");
        ((ImmutableMapBuilder) values).put(33, "lt");
        ((ImmutableMapBuilder) values).put(34, "lv");
        ((ImmutableMapBuilder) values).put(35, "mk");
        ((ImmutableMapBuilder) values).put(36, "mr");
        ((ImmutableMapBuilder) values).put(37, "ms");
        ((ImmutableMapBuilder) values).put(38, "mt");
        ((ImmutableMapBuilder) values).put(39, "nl");
        ((ImmutableMapBuilder) values).put(norwegian, "no");
        ((ImmutableMapBuilder) values).put(41, "pl");
        ((ImmutableMapBuilder) values).put(42, "pt");
        ((ImmutableMapBuilder) values).put(43, "ro");
        ((ImmutableMapBuilder) values).put(44, "ru");
        ((ImmutableMapBuilder) values).put(45, "sk");
        ((ImmutableMapBuilder) values).put(46, "sl");
        ((ImmutableMapBuilder) values).put(47, "sq");
        ((ImmutableMapBuilder) values).put(48, "sv");
        ((ImmutableMapBuilder) values).put(49, "sw");
        ((ImmutableMapBuilder) values).put(50, "ta");
        ((ImmutableMapBuilder) values).put(51, "te");
        ((ImmutableMapBuilder) values).put(52, "th");
        ((ImmutableMapBuilder) values).put(53, "tl");
        ((ImmutableMapBuilder) values).put(54, "tr");
        ((ImmutableMapBuilder) values).put(55, "uk");
        ((ImmutableMapBuilder) values).put(56, "ur");
        ((ImmutableMapBuilder) values).put(57, "vi");
        ((ImmutableMapBuilder) values).put(58, "zh");
        // An empty builder yields the shared EMPTY map. With the 59 puts above, the
        // RegularImmutableMap branch is taken, built straight from the builder's entries and size.
        CODES = values.size == 0 ? (ImmutableMap) RegularImmutableMap.EMPTY : new RegularImmutableMap(((ImmutableMapBuilder) values).entries, ((ImmutableMapBuilder) values).size);
    }

    /**
     * Returns the current code for an ID. The check is given containsKey's result and a message
     * such as "Invalid language 99" before the lookup runs.
     */
    public static String getCode(int language) {
        // 28 is only the builder's initial capacity; a longer message still grows it.
        com.google.android.gms.common.internal.Preconditions.checkArgument(CODES.containsKey(language), new StringBuilder(28).append("Invalid language ").append(language).toString());
        return CODES.get(language);
    }

    /**
     * Works like getCode but skips the check, and ID 21 yields the legacy "iw" instead of "he".
     * IDs 26 and 40 still give "id" and "no", not "in" or "nb".
     */
    public static String getLegacyCode(int i) {
        return i == 21 ? "iw" : CODES.get(i);
    }
}
