// Stands in for the component library's check that a builder's module was set.
package components;

public class BuilderCheck {
    public static void checkSet(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
