package app.ml;

import java.io.FileNotFoundException;
import java.io.IOException;

import app.download.DownloadRules;
import app.storage.DownloadEventLogger;

import com.google.firebase.ml.naturallanguage.translate.internal.ModelDownloader;
import com.google.firebase.ml.naturallanguage.translate.internal.TranslateModelLoader;

import tasks.Task;
import tasks.TaskImpl;

/** Downloads the loader's model unless it is already in the files folder, and logs the download. */
public final class ModelDownloadStep implements tasks.Continuation<Void, Task<Void>> {
    private final TranslateModelLoader loader;

    public ModelDownloadStep(TranslateModelLoader loader, DownloadRules conditions) {
        this.loader = loader;
    }

    @Override
    public Task<Void> then(Task<Void> task) {
        TaskImpl<Void> done = new TaskImpl<>();
        ModelDownloader source = loader.downloader;
        if (source.isDownloaded()) {
            done.setResult(null);
            return done;
        }
        DownloadEventLogger logger = new DownloadEventLogger(source.transport, source.model);
        try {
            source.download();
        } catch (IOException e) {
            // A list the server lacks counts as not found (404), anything else as a file error (7).
            logger.logHttpStatusError(e instanceof FileNotFoundException ? 404 : 7);
            done.setException(e);
            return done;
        }
        logger.logHttpStatusError(0);
        done.setResult(null);
        return done;
    }
}
