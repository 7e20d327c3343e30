package app.ads;

/**
 * The extensions a merge may read. The shared empty table knows none.
 */
public final class ExtensionTable {
    private static final ExtensionTable EMPTY = new ExtensionTable();

    public static ExtensionTable empty() {
        return EMPTY;
    }
}
