/*
 * Groups cursor rows into the shared groups map. For each row, column 0 is the long id used as
 * key, and columns 1 and 2 become a CursorRow added to that id's HashSet. It returns null; the
 * result exists only in groups.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class CursorSetMapper implements CursorFunction {
    public HashMap groups;

    @Override
    public final Object apply(Object obj) {
        HashMap groups = this.groups;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set rows = (Set) groups.get(id);
            // The first row for an id creates and stores its set, so later rows with the same id
            // are added to that same set.
            if (rows == null) {
                rows = new HashSet();
                groups.put(id, rows);
            }
            String key = cursor.getString(1);
            String value = cursor.getString(2);
            CursorRow row = new CursorRow();
            row.key = key;
            row.value = value;
            rows.add(row);
        }
        return null;
    }
}
