/*
 * Checks several runtime parts one at a time: how the extension sets of a built message are handed
 * out, how a repeated field is merged through raw field offsets, how message and group fields are
 * framed on the wire, how LazyField sizes and serializes, and that the string view iterator is
 * read-only.
 */
package app.solrilix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.proto.ExtensionMessage;
import app.proto.LanguagePairProto;
import app.proto.ProtoList;
import app.proto.ProtobufArrayList;
import app.proto.SchemaRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

public class SolrilixPartsTest {
    /**
     * Serializes to four bytes, 0x0A, length 2, then "fr"; the framing tests below wrap this body.
     */
    private static final LanguagePairProto FR = LanguagePairProto.newBuilder().setSourceLanguage("fr").build();

    @Test
    public void builtExtensionsAreCopiedBeforeTheyAreHandedOutForChanges() {
        StatsBatch built = StatsBatch.getDefaultInstance().createBuilder().build();
        ExtensionSchema schema = new ExtensionSchema();
        // StatsBatch carries an extension set and CountStats does not.
        assertTrue(schema.hasExtensions(built));
        assertFalse(schema.hasExtensions(CountStats.getDefaultInstance()));
        ExtensionSet<?> frozen = schema.getExtensions(built);
        // The built message's set is frozen, so asking for a mutable one gives a separate,
        // unfrozen set.
        ExtensionSet<?> mutable = schema.getMutableExtensions(built);
        assertNotSame(frozen, mutable);
        assertFalse(mutable.frozen);
        // A second request returns that same set, so the copy is kept with the message rather than
        // made on each call.
        assertSame(mutable, schema.getMutableExtensions(built));
    }

    @Test
    public void listFieldsAreMergedIntoACopyAndFrozen() throws Exception {
        // FieldAccessor works on raw field offsets, so the list is placed and read back with
        // MEMORY rather than through accessors.
        long offset = FieldAccessor.offsetOf(ExtensionMessage.class.getDeclaredField("entries_"));
        ExtensionMessage source = new ExtensionMessage();
        ExtensionMessage target = new ExtensionMessage();
        // A writable copy of the shared empty list, with room for one entry.
        ProtoList<Object> entries = ProtobufArrayList.EMPTY_LIST.mutableCopyWithCapacity(1);
        entries.add("entry");
        FieldAccessor.MEMORY.putObject(source, offset, entries);
        FieldAccessor.SAFE.copyField(target, source, offset);
        ProtoList<?> merged = (ProtoList<?>) FieldAccessor.MEMORY.getObject(target, offset);
        assertEquals(Arrays.asList("entry"), merged);
        // Merging did not write into the shared empty list, which stays empty.
        assertEquals(0, ProtobufArrayList.EMPTY_LIST.size());
        FieldAccessor.SAFE.clearField(target, offset);
        // After clearField the merged list no longer reports itself modifiable.
        assertFalse(merged.isModifiable());
    }

    @Test
    public void writesMessagesAndGroupsAroundTheirBodies() {
        byte[] out = new byte[12];
        ProtoWriter writer = new ProtoWriter(new CodedOutput.ArrayOutput(out, out.length));
        writer.writeMessage(1, FR, SchemaRegistry.DEFAULT.schemaForInstance(FR));
        writer.writeGroup(2, FR, SchemaRegistry.DEFAULT.schemaForInstance(FR));
        // The message is field 1, length 4, then the body; the group has no length and sits
        // between tag 0x13 and tag 0x14, which are field 2 with wire types 3 and 4.
        assertArrayEquals(new byte[]{0x0A, 4, 0x0A, 2, 'f', 'r', 0x13, 0x0A, 2, 'f', 'r', 0x14}, out);
    }

    @Test
    public void lazyFieldMeasuresAndSerializesItsValue() {
        LazyField field = new LazyField();
        // An empty field measures 0 and returns ByteData.EMPTY itself.
        assertEquals(0, field.size());
        assertSame(ByteData.EMPTY, field.getBytes());
        field = new LazyField();
        field.value = FR;
        // With a value set, both size and bytes come from serializing that value.
        assertEquals(4, field.size());
        assertEquals(new ByteData(new byte[]{0x0A, 2, 'f', 'r'}), field.getBytes());
    }

    @Test
    public void stringIteratorWalksTheViewAndRefusesRemoval() {
        Iterator<?> strings = new StringIterator(new StringListView(new ArrayList<>(Arrays.asList("a", "b"))));
        assertEquals("a", strings.next());
        assertEquals("b", strings.next());
        assertFalse(strings.hasNext());
        assertThrows(UnsupportedOperationException.class, strings::remove);
    }
}
