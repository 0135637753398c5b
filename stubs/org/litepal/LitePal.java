// Stand-in for the LitePal ORM (org.litepal), written for this build: only the members the app calls.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: opens the app's SQLite database and reads model rows. Each model class has its own
 * table, created on first use (see ModelTable).
 */
public class LitePal {

    private LitePal() {
    }

    /** Must be called once, before any model is read or saved. */
    public static void initialize(Context context) {
        ModelTable.open(context);
    }

    /**
     * Returns the rows of modelClass's table ordered by id, or, when ids are given, only the rows
     * with those ids.
     */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        ModelTable table = ModelTable.of(modelClass);
        SQLiteDatabase db = ModelTable.database();
        String selection = null;
        String[] args = null;
        if (ids != null && ids.length > 0) {
            StringBuilder sb = new StringBuilder("id IN (");
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                sb.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(ids[i]);
            }
            selection = sb.append(')').toString();
        }
        List<T> result = new ArrayList<>();
        Cursor cursor = db.query(table.name, null, selection, args, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                result.add(modelClass.cast(table.read(cursor)));
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
