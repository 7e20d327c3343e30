package app.model;

/** A downloadable word list, named "<language>_en". */
public final class TranslationModel {
    private final String modelName;

    public TranslationModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }
}
