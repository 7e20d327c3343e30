package app.solrilix;

import access.AccessorToken;

public abstract class FieldAccessor {
    public static final FieldAccessor UNSAFE = new UnsafeFieldAccessor(null);
    public static final FieldAccessor SAFE = new SafeFieldAccessor(null);

    public FieldAccessor(AccessorToken token) {
    }

    public abstract void clearField(Object message, long offset);

    public abstract <L> void copyField(Object target, Object source, long offset);
}
