// Stands in for ML Kit's remote model registrations: which manager serves which model class.
package model;

import java.util.function.Supplier;

public final class TaskRegistrar {
    public static final class Entry {
        public final Class<?> modelClass;
        public final Supplier<?> manager;

        public Entry(Class<?> modelClass, Supplier<?> manager) {
            this.modelClass = modelClass;
            this.manager = manager;
        }
    }
}
