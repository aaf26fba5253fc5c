/*
 * Reads every transport context that has at least one event, turns each row into a record, and
 * schedules each record on the result sink. The database read runs inside a transaction.
 * Scheduling starts only after that transaction has ended.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;

public final class ContextLoader implements ValueSupplier10 {
    public ExecutorConfig dbHelper;

    @Override
    public final Object get() {
        ExecutorConfig executorConfig = this.dbHelper;
        SQLiteDatabase database = executorConfig.primaryTransport.getDatabase();
        database.beginTransaction();
        ArrayList arrayList;
        try {
            // The join with events keeps only contexts that have events. The distinct keyword
            // stops a context with several events from appearing more than once.
            Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
            try {
                arrayList = new ArrayList();
                while (rawQuery.moveToNext()) {
                    ContextRecordBuilder builder = hx1.a();
                    builder.setBackendName(rawQuery.getString(1));
                    builder.priority = PriorityMapping.fromValue(rawQuery.getInt(2));
                    String string = rawQuery.getString(3);
                    byte[] extras = null;
                    if (string != null) {
                        // A null extras column leaves extras null. Otherwise the stored Base64
                        // text is decoded back into bytes.
                        extras = Base64.decode(string, 0);
                    }
                    builder.extras = extras;
                    arrayList.add(builder.build());
                }
            } finally {
                // The cursor is closed even if building a record throws, and this happens before
                // the transaction ends.
                rawQuery.close();
            }
            // Marking success lets endTransaction commit. If an exception skips this line, the
            // transaction is rolled back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object item = arrayList.get(i);
            i++;
            // Each record is scheduled with arguments 1 and false, and only once the database work
            // is finished.
            executorConfig.resultSink.schedule((hx1) item, 1, false);
        }
        return null;
    }
}
