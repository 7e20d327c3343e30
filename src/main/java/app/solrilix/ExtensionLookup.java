package app.solrilix;

/** The extensions known when parsing: none are registered here. */
public final class ExtensionLookup {
    private static final ExtensionLookup DEFAULT = new ExtensionLookup();

    public static ExtensionLookup getDefault() {
        return DEFAULT;
    }
}
