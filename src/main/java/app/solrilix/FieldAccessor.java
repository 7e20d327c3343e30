/*
 * Holds the process-wide Unsafe handle together with two accessor instances that clear or copy a
 * message field found by its raw offset. offsetOf turns a reflected Field into the offset that
 * clearField and copyField take.
 */
package app.solrilix;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class FieldAccessor {
    public static final FieldAccessor UNSAFE = new UnsafeFieldAccessor(null);
    /**
     * Both instances are created before the static block below runs, so their constructors run
     * while MEMORY is still null and must not use it.
     */
    public static final FieldAccessor SAFE = new SafeFieldAccessor(null);
    // reads and writes a message's list field at its offset
    static final Unsafe MEMORY;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            // If the reflective lookup fails, class initialization fails and every later use of
            // FieldAccessor throws.
            MEMORY = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public FieldAccessor(Marker token) {
    }

    /**
     * The result is only meaningful with MEMORY on instances of the field's declaring class.
     */
    public static long offsetOf(Field field) {
        return MEMORY.objectFieldOffset(field);
    }

    public abstract void clearField(Object message, long offset);

    public abstract <L> void copyField(Object target, Object source, long offset);
}
