package app.translate.internal;

import com.google.firebase.ml.naturallanguage.translate.internal.TranslateModelLoader;

import tasks.Continuation;
import tasks.Task;

/**
 * Passes the download's outcome on. Step 0 ends the loader's stored chain: when the download
 * failed it drops the chain, so the next request downloads again. Step 1 ends each request.
 */
public final class ModelLoadStep implements Continuation<Void, Void> {
    private final TranslateModelLoader loader;
    private final int step;

    public ModelLoadStep(TranslateModelLoader loader, int step) {
        this.loader = loader;
        this.step = step;
    }

    @Override
    public Void then(Task<Void> task) throws Exception {
        if (!task.isSuccessful()) {
            if (step == 0) {
                loader.downloadTask = null;
            }
            throw task.getException();
        }
        return null;
    }
}
