package app.storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.model.TranslationModel;
import app.proto.Registry;
import app.proto.Transport;

import source.ModelSource;

/** Downloads models from the model source into the app's files folder. */
public final class ModelStorage {
    public final ModelSource source;
    public final Options options;
    public final Transport transport;
    public final Registry registry;

    public ModelStorage(ModelSource source, Options options, Transport transport, Registry registry) {
        this.source = source;
        this.options = options;
        this.transport = transport;
        this.registry = registry;
    }

    public File file(TranslationModel model) {
        return new File(new File(registry.filesDir(), options.folder), model.getModelName() + ".txt");
    }

    public boolean isDownloaded(TranslationModel model) {
        return file(model).isFile();
    }

    /** Writes to a temporary file first, so a failed download leaves no model behind. */
    public void download(TranslationModel model) throws IOException {
        byte[] bytes = source.fetch(model.getModelName());
        File target = file(model);
        File parent = target.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        File temp = new File(parent, target.getName() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(bytes);
        }
        if (!temp.renameTo(target)) {
            throw new IOException("Cannot move " + temp + " to " + target);
        }
    }

    /** Names the models' folder inside the files folder. */
    public static final class Options {
        public final String folder;

        public Options(String folder) {
            this.folder = folder;
        }
    }

    /** The model source as seen by the remote model manager. */
    public static final class Impl {
        public final ModelSource source;

        public Impl(ModelSource source) {
            this.source = source;
        }
    }
}
