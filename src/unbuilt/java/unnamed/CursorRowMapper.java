/*
 * Maps a query cursor to a RowResult holding the first column's long from the next row and this
 * mapper's key.
 */
package unnamed;

import android.database.Cursor;

public final class CursorRowMapper implements QueryResultMapper {
    public long key;

    @Override
    public final Object apply(Object obj) {
        long key = this.key;
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        long value = cursor.getLong(0);
        RowResult result = new RowResult();
        result.value = value;
        result.key = key;
        return result;
    }
}
