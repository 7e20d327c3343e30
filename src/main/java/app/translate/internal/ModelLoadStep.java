package app.translate.internal;

import com.google.firebase.ml.naturallanguage.translate.internal.b_2;

import tasks.Continuation;
import tasks.Task;

/**
 * Passes the download's outcome on. Step 0 ends the loader's stored chain: when the download
 * failed it drops the chain, so the next request downloads again. Step 1 ends each request.
 */
public final class ModelLoadStep implements Continuation<Void, Void> {
    private final b_2 loader;
    private final int step;

    public ModelLoadStep(b_2 loader, int step) {
        this.loader = loader;
        this.step = step;
    }

    @Override
    public Void then(Task<Void> task) throws Exception {
        if (!task.isSuccessful()) {
            if (step == 0) {
                loader.c = null;
            }
            throw task.getException();
        }
        return null;
    }
}
