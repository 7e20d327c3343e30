package app.solrilix;

public final class NullMapper
implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new NullMapper();
}
