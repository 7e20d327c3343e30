// Stands in for ML Kit's translate remote model manager, registered for TranslateKey models.
package com.google.firebase.ml.naturallanguage.translate.internal;

import app.proto.Transport;

public final class RemoteModelManager {
    public final Transport transport;
    public final TranslateModelLoader.Loaders loaders;

    public RemoteModelManager(Transport transport, TranslateModelLoader.Loaders loaders) {
        this.transport = transport;
        this.loaders = loaders;
    }
}
