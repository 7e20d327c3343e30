// Stands in for the ML library's base of a downloadable model: its name and kind.
package model;

import java.util.Objects;

public abstract class ModelTask {
    public final String name;
    public final TaskType type;

    public ModelTask(String name, TaskType type) {
        this.name = name;
        this.type = type;
    }

    public abstract String getLanguageName();

    /** The key the model is stored and looked up by. */
    public abstract String getKey();

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        ModelTask other = (ModelTask) obj;
        return Objects.equals(name, other.name) && type == other.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type);
    }
}
