// Stands in for the component library's check that a builder's module was set.
package d;

public class a_2 {
    public static void f(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
