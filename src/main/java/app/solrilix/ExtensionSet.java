package app.solrilix;

/** An extensible message's extensions; frozen once the message is built, then copied to change. */
public final class ExtensionSet<T> implements Cloneable {
    public boolean frozen;

    public void freeze() {
        frozen = true;
    }

    @Override
    public ExtensionSet<T> clone() {
        return new ExtensionSet<>();
    }
}
