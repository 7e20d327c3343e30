/*
 * Holds a source and a target language id. toProto turns both ids into codes with
 * LanguageCodes.getCode. Equality and hashing use both ids in order, so (11, 13) and (13, 11) are
 * different pairs.
 */
package app.translate;

import app.proto.LanguagePairProto;
import app.proto.MessageBase;

import common.Ints;

import java.util.Arrays;

@Deprecated
public class LanguagePair {
    public final int sourceLanguage;
    public final int targetLanguage;

    public LanguagePair(int sourceLanguage, int targetLanguage, config.Settings settings) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    /**
     * The source is converted before the target, so an invalid source id throws before the target
     * id is checked.
     */
    public final LanguagePairProto toProto() {
        LanguagePairProto.Builder builder = LanguagePairProto.newBuilder();
        builder.setSourceLanguage(LanguageCodes.getCode(sourceLanguage));
        builder.setTargetLanguage(LanguageCodes.getCode(targetLanguage));
        return (LanguagePairProto) ((MessageBase) builder.build());
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode gives 31 * (31 + source) + target, so the pair (11, 13) hashes to 31 *
        // 42 + 13 = 1315.
        return Arrays.hashCode(new Object[]{Integer.valueOf(sourceLanguage), Integer.valueOf(targetLanguage)});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguagePair)) {
            return false;
        }
        LanguagePair languagePair = (LanguagePair) obj;
        return Ints.equal(languagePair.sourceLanguage, this.sourceLanguage) && Ints.equal(languagePair.targetLanguage, this.targetLanguage);
    }
}
