/*
 * Adds one attempt to each given event in the events database, then reports and deletes events
 * that have reached 16 attempts, all inside one transaction. Afterwards it saves a new batch
 * stamped with the clock's time and the source client info, and returns null.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class EventRetryTask implements ValueSupplier10 {
    public EventDependencies dependencies;
    public ArrayList eventIds;
    public ClientInfo eventSource;

    @Override
    public final Object get() {
        EventDependencies ctx = dependencies;
        EventBus2 bus = ctx.eventBus;
        ArrayList ids = eventIds;
        ClientInfo source = eventSource;
        bus.getClass();
        // An empty id list skips the whole database pass, but the batch below is still saved.
        if (ids.iterator().hasNext()) {
            String incrementQuery = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in "
                    .concat(EventBus2.toInClause(ids));
            SQLiteDatabase db = bus.getDatabase();
            db.beginTransaction();
            try {
                db.compileStatement(incrementQuery).execute();
                // Counting per transport lets each transport's dropped total be recorded before
                // the rows are removed.
                Cursor cursor = db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transport = cursor.getString(1);
                        bus.recordDroppedEvents(count, DropReason.MAX_RETRIES_REACHED, transport);
                    }
                } finally {
                    cursor.close();
                }
                // The delete uses the same threshold as the count, so the recorded drops match the
                // removed rows. If any step throws before setTransactionSuccessful, endTransaction
                // rolls back the increments as well.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        long now = ctx.clock.getTime();
        EventBatch batch = new EventBatch();
        batch.timestamp = now;
        batch.clientInfo = source;
        bus.saveBatch(batch);
        return null;
    }
}
