/*
 * Static helpers for SQLite table setup, database file permissions, a binary patch applier, and
 * small string and directory utilities. ensureTable creates a table when SQLITE_MASTER has no
 * entry for it, checks its columns against the caller's list, and adds any missing optional
 * columns. applyPatch reads a header and then a stream of opcodes. Each nonzero op either copies a
 * range from a DataSource through copyFromSource or copies literal bytes out of the patch through
 * copyFromPatch. Both share one 16384-byte buffer and are held to the output budget still left.
 * The remaining methods do not depend on one another.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import app.patch.DataSource;
import app.patch.PatchFormatException;
import app.patch.SlicedDataSource;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;

public final class DatabaseFileUtils {
    /**
     * requiredColumns is one string of names separated by bare commas, with no spaces, since the
     * names are not trimmed. optionalColumns is a flat array of name and statement pairs, must
     * have even length, and may be null. A missing required column throws; a missing optional one
     * is added with its own statement.
     */
    public static void ensureTable(com.google.android.gms.measurement.internal.MeasurementMonitor monitor, SQLiteDatabase database, String tableName, String createSql, String requiredColumns, String[] optionalColumns) {
        if (monitor == null) {
            throw new IllegalArgumentException("Monitor must not be null");
        }
        Cursor cursor = null;
        boolean exists = false;
        try {
            // A failed lookup is only logged, so exists stays false and the create statement below
            // still runs.
            cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{tableName}, null, null, null);
            exists = cursor.moveToFirst();
        }
        catch (SQLiteException e) {
            monitor.warn.log("Error querying for table", tableName, e);
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!exists) {
            // If createSql fails, its SQLiteException leaves the method before any column check is
            // made.
            database.execSQL(createSql);
        }
        try {
            HashSet<String> columns = new HashSet<>();
            // LIMIT 0 returns no rows but the cursor still reports every column name, which is all
            // it is used for; 22 is the length of the fixed text around the table name.
            StringBuilder query = new StringBuilder(tableName.length() + 22);
            query.append("SELECT * FROM ");
            query.append(tableName);
            query.append(" LIMIT 0");
            Cursor columnCursor = database.rawQuery(query.toString(), null);
            try {
                Collections.addAll(columns, columnCursor.getColumnNames());
            }
            finally {
                columnCursor.close();
            }
            for (String column : requiredColumns.split(",")) {
                // Removing each matched name leaves only the columns the caller did not mention,
                // which are reported as extra below. For example, "id,name" checked against
                // columns id, name and ts leaves the set holding ts.
                if (columns.remove(column)) continue;
                StringBuilder message = new StringBuilder(35 + tableName.length() + String.valueOf(column).length());
                message.append("Table ");
                message.append(tableName);
                message.append(" is missing required column: ");
                message.append(column);
                throw new SQLiteException(message.toString());
            }
            // Optional columns come in pairs: column name, then the statement that adds it
            if (optionalColumns != null) {
                // Stepping by two pairs the name at i with the statement at i+1 that creates it.
                for (int i = 0; i < optionalColumns.length; i += 2) {
                    if (!columns.remove(optionalColumns[i])) {
                        database.execSQL(optionalColumns[i + 1]);
                    }
                }
            }
            // Extra columns only produce a warning; they never fail the check.
            if (!columns.isEmpty()) {
                monitor.warn.log("Table has extra columns. table, columns", tableName, TextUtils.join(", ", columns));
            }
        }
        catch (SQLiteException e) {
            // Any SQLiteException from the column check is logged and rethrown. That includes a
            // missing required column and a failing optional-column statement.
            monitor.error.log("Failed to verify columns on table that was just created", tableName);
            throw e;
        }
    }

    /**
     * Clears read and write access for everyone, then grants both back to the owner only. The
     * clearing must come first, because the owner-only calls do not remove access for others. Each
     * failed step is logged as a warning, and the remaining steps still run.
     */
    public static void restrictDatabasePermissions(com.google.android.gms.measurement.internal.MeasurementMonitor monitor, SQLiteDatabase database) {
        if (monitor == null) {
            throw new IllegalArgumentException("Monitor must not be null");
        }
        File file = new File(database.getPath());
        if (!file.setReadable(false, false)) {
            monitor.warn.log("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            monitor.warn.log("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            monitor.warn.log("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            monitor.warn.log("Failed to turn on database write permission for owner");
        }
    }

    /**
     * Copies copyLength bytes from source, starting at inputOffset, to outputStream in chunks of
     * at most 16384 bytes, so buffer must hold that many bytes or at least copyLength. maxOutput
     * is the output budget still left, and a longer copy throws before anything is written.
     */
    public static void copyFromSource(byte[] buffer, DataSource source, OutputStream outputStream, long inputOffset, int copyLength, long maxOutput) throws IOException {
        if (copyLength < 0) {
            throw new IOException("copyLength negative");
        }
        if (inputOffset < 0L) {
            throw new IOException("inputOffset negative");
        }
        long length = copyLength;
        if (length > maxOutput) {
            throw new IOException("Output length overrun");
        }
        try {
            // The slice confines reads to the requested window and is opened over its full length.
            SlicedDataSource slice = new SlicedDataSource(source, inputOffset, length);
            InputStream input;
            synchronized (slice) {
                input = slice.openStream(0L, slice.length());
            }
            try {
                while (copyLength > 0) {
                    int chunk = Math.min(copyLength, 16384);
                    int offset = 0;
                    // read may return fewer bytes than asked for, so this loop fills the whole
                    // chunk before writing, and an end of stream first throws. For example,
                    // copyLength 20000 writes 16384 bytes and then 3616.
                    while (offset < chunk) {
                        int read = input.read(buffer, offset, chunk - offset);
                        if (read != -1) {
                            offset += read;
                            continue;
                        }
                        throw new IOException("truncated input stream");
                    }
                    outputStream.write(buffer, 0, chunk);
                    copyLength -= chunk;
                }
            }
            catch (Throwable e) {
                // Closes the stream on any failure and ignores errors from close, so the first
                // exception is the one rethrown.
                try {
                    input.close();
                }
                catch (Throwable ignored) {}
                throw e;
            }
            input.close();
        }
        catch (EOFException e) {
            throw new IOException("patch underrun", e);
        }
    }

    /**
     * Returns the number of bytes written. Throws PatchFormatException for a wrong magic number or
     * a version byte other than 4. Throws IOException when the patch ends before op 0 or an op
     * would push output past maxOutput.
     */
    public static long applyPatch(DataSource source, InputStream patchStream, OutputStream outputStream, long maxOutput) throws IOException {
        byte[] buffer = new byte[16384];
        BufferedInputStream bufferedStream = new BufferedInputStream(patchStream, 4096);
        DataInputStream input = new DataInputStream(bufferedStream);
        int magic = input.readInt();
        if (magic != -771763713) {
            String hex = String.valueOf(String.format("%x", Integer.valueOf(magic)));
            StringBuilder message = new StringBuilder(hex.length() + 17);
            message.append("Unexpected magic=");
            message.append(hex);
            throw new PatchFormatException(message.toString());
        }
        int version = input.read();
        if (version != 4) {
            StringBuilder message = new StringBuilder(30);
            message.append("Unexpected version=");
            message.append(version);
            throw new PatchFormatException(message.toString());
        }
        long written = 0L;
        try {
            while (true) {
                // remaining is recomputed before each op, so the cap applies to the total output
                // rather than to each op. For example, maxOutput 100 with 90 bytes written leaves
                // 10, and an op of length 11 throws.
                long remaining = maxOutput - written;
                int op = input.read();
                if (op == -1) {
                    throw new IOException("Patch file overrun");
                }
                // Op 0 ends the patch
                if (op == 0) {
                    return written;
                }
                int length;
                switch (op) {
                    // Ops 255 to 249 copy from source and differ only in field widths. The offset
                    // is an 8-byte long, a 4-byte int or an unsigned 2-byte short. The length is
                    // an int, an unsigned short or one unsigned byte.
                    case 255: {
                        long offset = input.readLong();
                        length = input.readInt();
                        copyFromSource(buffer, source, outputStream, offset, length, remaining);
                        break;
                    }
                    case 254: {
                        // A signed int offset or length read here can be negative, and
                        // copyFromSource then throws.
                        long offset = input.readInt();
                        length = input.readInt();
                        copyFromSource(buffer, source, outputStream, offset, length, remaining);
                        break;
                    }
                    case 253: {
                        long offset = input.readInt();
                        length = input.readUnsignedShort();
                        copyFromSource(buffer, source, outputStream, offset, length, remaining);
                        break;
                    }
                    case 252: {
                        long offset = input.readInt();
                        length = input.read();
                        // read returns -1 at the end instead of throwing, so it is checked here,
                        // whereas readInt and readUnsignedShort throw EOFException.
                        if (length == -1) {
                            throw new IOException("Unexpected end of patch");
                        }
                        copyFromSource(buffer, source, outputStream, offset, length, remaining);
                        break;
                    }
                    case 251: {
                        long offset = input.readUnsignedShort();
                        length = input.readInt();
                        copyFromSource(buffer, source, outputStream, offset, length, remaining);
                        break;
                    }
                    case 250: {
                        long offset = input.readUnsignedShort();
                        length = input.readUnsignedShort();
                        copyFromSource(buffer, source, outputStream, offset, length, remaining);
                        break;
                    }
                    case 249: {
                        long offset = input.readUnsignedShort();
                        length = input.read();
                        if (length == -1) {
                            throw new IOException("Unexpected end of patch");
                        }
                        copyFromSource(buffer, source, outputStream, offset, length, remaining);
                        break;
                    }
                    case 248: {
                        // Ops 248 and 247 copy the literal bytes that follow in the patch, with a
                        // 4-byte or 2-byte length.
                        length = input.readInt();
                        copyFromPatch(buffer, input, outputStream, length, remaining);
                        break;
                    }
                    case 247: {
                        length = input.readUnsignedShort();
                        copyFromPatch(buffer, input, outputStream, length, remaining);
                        break;
                    }
                    // Reached for ops 1 through 246, because 0 returned above and 247 to 255 have
                    // their own cases, so one such run is at most 246 bytes.
                    default: {
                        // Smaller ops are the length of data copied straight from the patch
                        length = op;
                        copyFromPatch(buffer, input, outputStream, length, remaining);
                    }
                }
                // Only reached after the copy succeeded, so written counts bytes actually written.
                written += length;
            }
        }
        finally {
            // Flushes whether the patch ends normally or with an exception, so the bytes already
            // written reach the stream.
            outputStream.flush();
        }
    }

    /**
     * Joins the two strings with a colon, so "a" and "b" give "a:b". A null second is written as
     * "null", while a null first throws NullPointerException from length().
     */
    public static String joinPair(String first, String second) {
        int firstLength = first.length();
        int secondLength = String.valueOf(second).length();
        StringBuilder stringBuilder = new StringBuilder(firstLength + 1 + secondLength);
        stringBuilder.append(first);
        stringBuilder.append(":");
        stringBuilder.append(second);
        return stringBuilder.toString();
    }

    /**
     * Works like joinPair with three parts, so "a", "b" and "c" give "a:b:c". A null second or
     * third is written as "null".
     */
    public static String joinTriple(String first, String second, String third) {
        int firstLength = first.length();
        int secondLength = String.valueOf(second).length();
        int thirdLength = String.valueOf(third).length();
        StringBuilder stringBuilder = new StringBuilder(2 + firstLength + secondLength + thirdLength);
        stringBuilder.append(first);
        stringBuilder.append(":");
        stringBuilder.append(second);
        stringBuilder.append(":");
        stringBuilder.append(third);
        return stringBuilder.toString();
    }

    /**
     * Copies the copyLength bytes that follow in the patch stream to outputStream, through buffer
     * in chunks of up to 16384 bytes. It first applies the same negative-length and budget checks
     * as copyFromSource. readFully waits until each chunk is complete, and an early end of the
     * patch becomes an IOException.
     */
    public static void copyFromPatch(byte[] buffer, DataInputStream dataInputStream, OutputStream outputStream, int copyLength, long maxOutput) throws IOException {
        if (copyLength < 0) {
            throw new IOException("copyLength negative");
        }
        long length = copyLength;
        if (length > maxOutput) {
            throw new IOException("Output length overrun");
        }
        while (copyLength > 0) {
            try {
                int chunk = Math.min(copyLength, 16384);
                dataInputStream.readFully(buffer, 0, chunk);
                outputStream.write(buffer, 0, chunk);
                copyLength -= chunk;
            }
            catch (EOFException eOFException) {
                throw new IOException("patch underrun");
            }
        }
    }

    /**
     * Returns normally if the path is already a directory or if mkdirs creates it along with any
     * missing parents. Throws if the path exists but is not a directory, or if creation fails.
     * Because the method is static synchronized, calls to it from threads in one process run one
     * at a time.
     */
    public static synchronized void ensureDirectory(File file) throws IOException {
        if (file.exists()) {
            if (!file.isDirectory()) {
                String path = String.valueOf(file);
                StringBuilder stringBuilder = new StringBuilder(31 + path.length());
                stringBuilder.append(path);
                stringBuilder.append(" exists, but is not a directory");
                throw new IOException(stringBuilder.toString());
            }
        } else if (!file.mkdirs()) {
            String path = String.valueOf(file);
            StringBuilder stringBuilder = new StringBuilder(25 + path.length());
            stringBuilder.append("Can not create directory ");
            stringBuilder.append(path);
            throw new IOException(stringBuilder.toString());
        }
    }
}
