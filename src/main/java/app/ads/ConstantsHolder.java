package app.ads;

/**
 * Constants holding util class.
 */
public final class ConstantsHolder {

    /**
     * A single shared handler, built with mode 2 when the class loads.
     */
    public static final ModeHandler CONSTANT = new ModeHandler(2);
}
