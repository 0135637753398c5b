// Stand-in for the LitePal ORM (org.litepal), written for this build: only the members the app calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.ModelTable;

/** Base class of model classes; each subclass is stored in its own table. */
public class LitePalSupport {

    /**
     * Inserts this object as a new row and sets its id field, or, when its id is already set,
     * rewrites that row. Returns false if the database refused the write.
     */
    public boolean save() {
        ModelTable table = ModelTable.of(getClass());
        SQLiteDatabase db = ModelTable.database();
        ContentValues values = table.values(this, false);
        long id = table.getId(this);
        if (id > 0 && db.update(table.name, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
            return true;
        }
        if (id > 0) {
            values.put("id", id);
        }
        long rowId = db.insert(table.name, null, values);
        if (rowId == -1) {
            return false;
        }
        table.setId(this, rowId);
        return true;
    }

    /**
     * Writes this object's fields into every row matching conditions (a WHERE clause with ?
     * placeholders, then one value per placeholder; no conditions means all rows). Fields still
     * holding their default value (0, false, null) and the id are not written. Returns the number
     * of rows changed.
     */
    public int updateAll(String... conditions) {
        ModelTable table = ModelTable.of(getClass());
        ContentValues values = table.values(this, true);
        if (values.size() == 0) {
            return 0;
        }
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return ModelTable.database().update(table.name, values, where, args);
    }
}
