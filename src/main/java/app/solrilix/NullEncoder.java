package app.solrilix;

public final class NullEncoder
implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new NullEncoder();
}
