/*
 * Checks that the schema registry keeps one schema per message class and that a builder hands out
 * a new message instead of changing one it already built.
 */
package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.solrilix.ByteData;
import app.solrilix.StatsBatch;

import org.junit.Test;

public class MessageRuntimeTest {
    @Test
    public void registryKeepsOneSchemaPerClass() {
        SchemaRegistry registry = new SchemaRegistry();
        Schema<Catalog> catalog = registry.schemaFor(Catalog.class);
        assertSame(catalog, registry.schemaFor(Catalog.class));
        // Lookup by instance goes through the instance's class, so the default instance resolves
        // to the cached Catalog schema.
        assertSame(catalog, registry.schemaForInstance(Catalog.getDefaultInstance()));
        assertNotSame(catalog, registry.schemaFor(Catalog.Item.class));
    }

    @Test
    public void builderCopiesABuiltMessageBeforeChangingIt() {
        LanguagePairProto.Builder builder = LanguagePairProto.newBuilder().setSourceLanguage("fr");
        LanguagePairProto first = builder.build();
        // After the first build, the next setter works on a copy, so first keeps "fr" while second
        // carries "pl".
        LanguagePairProto second = builder.setSourceLanguage("pl").build();
        assertNotSame(first, second);
        // 0x0A is field 1 with the length-delimited wire type, followed by length 2 and the two
        // characters.
        assertEquals(new ByteData(new byte[]{0x0A, 2, 'f', 'r'}), first.toByteData());
        assertEquals(new ByteData(new byte[]{0x0A, 2, 'p', 'l'}), second.toByteData());
        LanguagePairProto defaults = LanguagePairProto.newBuilder().defaultInstance();
        assertSame(defaults, ((MessageBase.DefaultParser<?>) first.dispatch(MessageBase.Operation.GET_PARSER, null, null)).defaultInstance);
        // Every field of the default is unset, so it serializes to no bytes.
        assertEquals(ByteData.EMPTY, defaults.toByteData());
        // A message built from the default keeps its extension set frozen.
        assertTrue(StatsBatch.getDefaultInstance().createBuilder().build().extensions.frozen);
    }
}
