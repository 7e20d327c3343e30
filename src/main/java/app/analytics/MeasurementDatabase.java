/*
 * Opens the measurement SQLite file at schema version 1 and creates the apps table, keyed by
 * app_id, when the file is first made. Both lookups run the same query for one app id on the
 * readable database and close the cursor through try-with-resources. getApp turns the row into an
 * AppRecord, and queryForApp turns it into ContentValues keyed by column name. Because app_id is
 * the primary key, at most one row can match, so reading only the first row loses nothing.
 */
package app.analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The measurement database: one row of the apps table per app id.
 */
public final class MeasurementDatabase extends SQLiteOpenHelper {
    private static final String APP_QUERY =
            "SELECT app_id, app_version, app_version_int, dynamite_version FROM apps WHERE app_id = ?";

    public MeasurementDatabase(Context context) {
        super(context, "google_app_measurement.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE apps (app_id TEXT PRIMARY KEY, app_version TEXT,"
                + " app_version_int INTEGER, dynamite_version INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    /** The app's record, or null when it has none. */
    public AppRecord getApp(String packageName) {
        // The id goes in as a bind argument, not in the SQL text, so any string is matched
        // literally.
        try (Cursor cursor = getReadableDatabase().rawQuery(APP_QUERY, new String[]{packageName})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new AppRecord(cursor.getString(1), cursor.getLong(2), cursor.getLong(3));
        }
    }

    /** The app's row as column values, or null when it has none. */
    public ContentValues queryForApp(String packageName) {
        try (Cursor cursor = getReadableDatabase().rawQuery(APP_QUERY, new String[]{packageName})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ContentValues values = new ContentValues();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                String column = cursor.getColumnName(i);
                // SQLite columns have no fixed type, so each value is copied by the type it holds
                // in this row; a null, float or blob value becomes a null entry.
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        values.put(column, cursor.getLong(i));
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        values.put(column, cursor.getString(i));
                        break;
                    default:
                        values.putNull(column);
                        break;
                }
            }
            return values;
        }
    }
}
