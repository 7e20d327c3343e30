/*
 * Builds a frozen list of language codes once, at class load, with each code at the index of its
 * id. Ids are read upward from 0, and the loop stops at the first id that CODES lacks, so a gap
 * ends the list.
 */
package app.translate.internal;

import java.util.ArrayList;
import java.util.List;

import app.proto.FrozenList;
import app.translate.LanguageCodes;

/** The codes of every language id, in id order. */
public final class TranslateConstants {
    public static final FrozenList<String> CODES;

    static {
        List<Object> codes = new ArrayList<>();
        for (int id = 0; LanguageCodes.CODES.containsKey(id); id++) {
            codes.add(LanguageCodes.getCode(id));
        }
        CODES = FrozenList.wrap(codes.toArray(), codes.size());
    }
}
