package app.solrilix;

public final class NullDecoder
implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new NullDecoder();
}
