/*
 * Checks LazyField equality when it holds a parsed message, raw bytes or nothing; the helpers set
 * its fields directly.
 */
package app.solrilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.proto.LanguagePairProto;

import org.junit.Test;

public class LazyFieldTest {
    private static LazyField holding(LanguagePairProto value) {
        LazyField field = new LazyField();
        field.value = value;
        return field;
    }

    private static LazyField holding(byte... bytes) {
        LazyField field = new LazyField();
        field.bytes = new ByteData(bytes);
        return field;
    }

    private static LanguagePairProto pair(String source) {
        return LanguagePairProto.newBuilder().setSourceLanguage(source).build();
    }

    @Test
    public void comparesValuesThenBytes() {
        // Two fields holding messages compare by message content, and two holding bytes compare by
        // those bytes.
        assertEquals(holding(pair("fr")), holding(pair("fr")));
        assertNotEquals(holding(pair("fr")), holding(pair("pl")));
        assertEquals(holding((byte) 1, (byte) 2), holding((byte) 1, (byte) 2));
        assertNotEquals(holding((byte) 1, (byte) 2), holding((byte) 1));
    }

    @Test
    public void anEmptyFieldEqualsTheDefaultValueOnly() {
        LanguagePairProto defaults = pair("fr").defaultInstance();
        // An empty field counts as holding the default message, in both directions of the
        // comparison, while a field with a non-default value does not equal an empty one.
        assertEquals(holding(defaults), new LazyField());
        assertEquals(new LazyField(), holding(defaults));
        assertNotEquals(holding(pair("fr")), new LazyField());
    }
}
