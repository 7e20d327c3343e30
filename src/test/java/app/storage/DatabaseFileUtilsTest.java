/*
 * Checks DatabaseFileUtils under Robolectric: applying a binary patch that copies slices of a
 * fixed ten-byte source and literal runs from the patch into an output under a length limit,
 * refusing malformed patches, creating a table or adding its optional columns, narrowing file
 * permissions, creating directories, filtering names and joining key parts. The patch helper
 * writes the magic and version header before the ops each test supplies.
 */
package app.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import app.patch.DataSource;
import app.patch.PatchFormatException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseFileUtilsTest {
    private static final byte[] OLD = "0123456789".getBytes(StandardCharsets.US_ASCII);

    /**
     * Serves slices of OLD; ByteArrayInputStream cuts a slice that runs past the end of the array,
     * so an out-of-range copy shows up as a short stream.
     */
    private static final DataSource SOURCE = new DataSource() {
        @Override
        public long length() {
            return OLD.length;
        }

        @Override
        public InputStream openStream(long offset, long length) {
            return new ByteArrayInputStream(OLD, (int) offset, (int) length);
        }
    };

    private interface Ops {
        /**
         * Writes the ops that follow the header.
         */
        void write(DataOutputStream out) throws IOException;
    }

    /**
     * DataOutputStream writes the int magic and later short and int operands big-endian.
     */
    private static byte[] patch(int magic, int version, Ops ops) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(magic);
        out.writeByte(version);
        ops.write(out);
        return bytes.toByteArray();
    }

    private static String apply(byte[] patch, long maxOutput) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // applyPatch returns the number of bytes written, which must match what reached the output
        // stream.
        long written = DatabaseFileUtils.applyPatch(SOURCE, new ByteArrayInputStream(patch), out, maxOutput);
        assertEquals(out.size(), written);
        return out.toString("US-ASCII");
    }

    private static void assertRefused(Class<? extends IOException> type, String message, byte[] patch, long maxOutput) {
        IOException e = assertThrows(type, () -> apply(patch, maxOutput));
        // Only the start of the message is compared, so details after it may vary.
        assertTrue(e.getMessage(), e.getMessage().startsWith(message));
    }

    @Test
    public void applyPatchCopiesFromSourceAndPatch() throws IOException {
        byte[] patch = patch(-771763713, 4, out -> {
            out.writeByte(250);                 // source: ushort offset, ushort length
            out.writeShort(2);
            out.writeShort(3);
            out.writeByte(3);                   // three bytes from the patch
            out.writeBytes("abc");
            out.writeByte(254);                 // source: int offset, int length
            out.writeInt(7);
            out.writeInt(3);
            out.writeByte(247);                 // patch: ushort length
            out.writeShort(2);
            out.writeBytes("xy");
            out.writeByte(0);
        });
        // The ops produce "234" (offset 2, length 3), "abc", "789" (offset 7, length 3) and "xy",
        // eleven bytes in all.
        assertEquals("234abc789xy", apply(patch, 100));
        // Exactly the output's length is allowed; one byte less is an overrun.
        assertEquals("234abc789xy", apply(patch, 11));
        assertRefused(IOException.class, "Output length overrun", patch, 10);
    }

    @Test
    public void applyPatchRefusesBadInput() throws IOException {
        // 0x1234 shows as 1234 in the message, so the magic is reported in hex; the version check
        // is only reached once the magic matches.
        assertRefused(PatchFormatException.class, "Unexpected magic=1234", patch(0x1234, 4, out -> out.writeByte(0)), 100);
        assertRefused(PatchFormatException.class, "Unexpected version=3", patch(-771763713, 3, out -> out.writeByte(0)), 100);
        // No op 0 at the end.
        assertRefused(IOException.class, "Patch file overrun", patch(-771763713, 4, out -> {
            // Op 1 copies one literal byte, and the patch then ends with no closing op.
            out.writeByte(1);
            out.writeBytes("a");
        }), 100);
        // The patch ends inside a copied run, or the source ends inside a copied slice.
        assertRefused(IOException.class, "patch underrun", patch(-771763713, 4, out -> {
            // Op 5 announces five literal bytes but only two follow.
            out.writeByte(5);
            out.writeBytes("ab");
        }), 100);
        assertRefused(IOException.class, "truncated input stream", patch(-771763713, 4, out -> {
            // Copying five bytes from offset 8 reaches only two before the ten-byte source ends.
            out.writeByte(250);
            out.writeShort(8);
            out.writeShort(5);
            out.writeByte(0);
        }), 100);
    }

    @Test
    public void ensureTableCreatesAddsAndRefuses() {
        com.google.android.gms.measurement.internal.MeasurementMonitor monitor = new com.google.android.gms.measurement.internal.MeasurementMonitor();
        SQLiteDatabase db = SQLiteDatabase.create(null);
        String[] optional = {"c", "ALTER TABLE t ADD COLUMN c TEXT"};
        // The table does not exist yet, so it is created with a and b; column c is listed in
        // optional with the statement that adds it, and the sorted column names below show it was
        // added.
        DatabaseFileUtils.ensureTable(monitor, db, "t", "CREATE TABLE t (a INTEGER, b TEXT)", "a,b", optional);
        try (Cursor cursor = db.rawQuery("SELECT * FROM t", null)) {
            String[] columns = cursor.getColumnNames();
            Arrays.sort(columns);
            assertArrayEquals(new String[]{"a", "b", "c"}, columns);
        }
        SQLiteException e = assertThrows(SQLiteException.class,
                () -> DatabaseFileUtils.ensureTable(monitor, db, "t", "unused", "a,z", null));
        assertEquals("Table t is missing required column: z", e.getMessage());
        db.close();
    }

    @Test
    public void restrictDatabasePermissionsLeavesOwnerReadWriteOnly() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "p.db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The file is first opened to everyone for reading and writing so the call has something
        // to narrow.
        Files.setPosixFilePermissions(file.toPath(), PosixFilePermissions.fromString("rw-rw-rw-"));
        DatabaseFileUtils.restrictDatabasePermissions(new com.google.android.gms.measurement.internal.MeasurementMonitor(), db);
        assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(file.toPath())));
        db.close();
    }

    @Test
    public void directoriesNamesAndKeys() throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "a/b");
        DatabaseFileUtils.ensureDirectory(dir);
        // A second call on the existing directory succeeds without error.
        DatabaseFileUtils.ensureDirectory(dir);
        File file = new File(dir, "m.txt");
        assertTrue(file.createNewFile());
        assertTrue(new File(dir, "m.txt.tmp").createNewFile());
        // NameFilter matches the exact name only, so the .tmp sibling is left out.
        assertArrayEquals(new String[]{"m.txt"}, dir.list(new NameFilter("m.txt")));
        IOException e = assertThrows(IOException.class, () -> DatabaseFileUtils.ensureDirectory(file));
        assertEquals(file + " exists, but is not a directory", e.getMessage());
        // A path under a regular file cannot be created, which gives the second error message.
        File under = new File(file, "c");
        e = assertThrows(IOException.class, () -> DatabaseFileUtils.ensureDirectory(under));
        assertEquals("Can not create directory " + under, e.getMessage());
        // A null part is joined as the text null.
        assertEquals("a:null", DatabaseFileUtils.joinPair("a", null));
        assertEquals("a:b:c", DatabaseFileUtils.joinTriple("a", "b", "c"));
    }
}
