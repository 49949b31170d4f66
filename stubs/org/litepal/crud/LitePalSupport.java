// Stand-in for LitePal's LitePalSupport (LitePal is not served): save of one model row on Android's SQLite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    long baseObjId;

    /**
     * Inserts the row the first time, updates it after that. False when the database refuses it.
     */
    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.ensureTable(getClass());
            ContentValues values = LitePal.toValues(this);
            String table = LitePal.tableName(getClass());
            if (baseObjId > 0) {
                return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            long id = db.insert(table, null, values);
            if (id > 0) baseObjId = id;
            return id > 0;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Set by LitePal when a row is read, so that a later save updates that row. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }
}
