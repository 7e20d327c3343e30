// Stands in for ML Kit's translate operation: translates one text with the translator's engine.
package translateops;

import java.util.concurrent.Callable;

import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;

public final class TranslateOperation implements Callable<String> {
    private final FirebaseTranslator translator;
    private final String text;

    public TranslateOperation(FirebaseTranslator translator, String text) {
        this.translator = translator;
        this.text = text;
    }

    @Override
    public String call() throws Exception {
        return translator.engine.translate(text);
    }
}
