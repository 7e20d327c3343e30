/*
 * Mapper that wraps a String in a StringSignal tagged 1 and passes null through as null.
 */
package app.ads;

public final class StringMapper implements Mapper {

    public static final Mapper FACTORY = new StringMapper();

    @Override
    public final Object map(Object value) {
        // A value that is not a String fails here with ClassCastException.
        String paramString = (String) value;
        if (paramString == null) {
            return null;
        }

        return new StringSignal(paramString, 1);
    }
}
