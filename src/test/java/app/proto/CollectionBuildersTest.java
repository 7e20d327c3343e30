/*
 * Checks that the map and list builders reject null keys, values and elements. Also checks that a
 * RegularImmutableMap built from a builder's entries finds its keys and rejects repeated ones.
 */
package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CollectionBuildersTest {
    @Test
    public void buildersRefuseNulls() {
        ImmutableMapBuilder<Object, Object> map = new ImmutableMapBuilder<>();
        assertThrows(NullPointerException.class, () -> map.put(null, "a"));
        assertThrows(NullPointerException.class, () -> map.put(1, null));
        // The rejected puts did not count toward size.
        assertEquals(0, map.size);
        assertThrows(NullPointerException.class, () -> new ListBuilder<String>().add(null));
    }

    @Test
    public void builtMapFindsItsKeysAndRefusesRepeatedOnes() {
        ImmutableMapBuilder<Object, Object> builder = new ImmutableMapBuilder<>();
        // Twenty entries, with keys 0 through 19.
        for (int i = 0; i < 20; i++) {
            builder.put(i, "v" + i);
        }
        RegularImmutableMap<Integer, String> map = new RegularImmutableMap<>(builder.entries, builder.size);
        assertEquals("v0", map.get(0));
        assertEquals("v19", map.get(19));
        assertNull(map.get(20));
        builder.put(3, "again");
        // The builder accepted the repeated key 3; the duplicate is refused only when the map is
        // built.
        assertThrows(IllegalArgumentException.class, () -> new RegularImmutableMap<>(builder.entries, builder.size));
    }
}
