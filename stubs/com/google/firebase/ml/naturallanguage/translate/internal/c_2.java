// Stands in for ML Kit's translate remote model manager, registered for TranslateKey models.
package com.google.firebase.ml.naturallanguage.translate.internal;

import app.proto.Transport;

public final class c_2 {
    public final Transport transport;
    public final b_2.b_3 loaders;

    public c_2(Transport transport, b_2.b_3 loaders) {
        this.transport = transport;
        this.loaders = loaders;
    }
}
