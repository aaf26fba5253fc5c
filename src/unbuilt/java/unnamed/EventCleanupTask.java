/*
 * Runs one of two cleanup jobs, chosen by the mode fixed at construction. Mode 0 deletes the event
 * rows whose ids are in data. Any other mode records each name-to-count entry of a map in data as
 * a dropped event. owner and data must be set before get, which always returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class EventCleanupTask implements ValueSupplier10 {
    public EventStore owner;
    public final byte mode;
    public Object data;

    public EventCleanupTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {

        if (mode == 0) {
            ArrayList ids = (ArrayList) data;
            EventDatabase database = this.owner.database;
            // An empty id list skips the statement entirely.
            if (ids.iterator().hasNext()) {
                String sql = "DELETE FROM events WHERE _id in ".concat(EventDatabase.toInClause(ids));
                database.getDatabase().compileStatement(sql).execute();
            }
        } else {
            for (Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) data).entrySet()) {
                this.owner.eventBus.recordDroppedEvent(entry.getValue().longValue(), DropReason.INVALID_PAYLOD, entry.getKey());
            }

        }

        return null;
    }
}
