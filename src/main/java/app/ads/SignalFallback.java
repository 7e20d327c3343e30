package app.ads;

import java.util.function.Function;

/**
 * A signal whose source failed or timed out is left out: it falls back to null.
 */
@SuppressWarnings("rawtypes")
public final class SignalFallback implements Function {

    public static final SignalFallback INSTANCE = new SignalFallback();

    @Override
    public Object apply(Object error) {
        return null;
    }
}
