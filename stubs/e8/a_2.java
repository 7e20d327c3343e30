// Stands in for FirebaseNaturalLanguage: hands out the translator factory.
package e8;

import java.util.function.Supplier;

import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;

public final class a_2 {
    public final Supplier<FirebaseTranslator.a_3> c;

    public a_2(Supplier<FirebaseTranslator.a_3> translators) {
        this.c = translators;
    }
}
