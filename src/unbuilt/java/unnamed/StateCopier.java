/*
 * Transformer that copies a snapshot into a new one, passing the constant 6 and the configured
 * flags to Snapshot.create; null input returns null.
 */
package unnamed;

import java.util.ArrayList;

public final class StateCopier implements Transformer {
    public int flags;

    @Override
    public final Snapshot transform(final Snapshot data) {
        int targetState = flags;
        Snapshot result = null;
        if (data != null) {
            int identity = data.identity;
            long duration = data.duration;
            long offset = data.offset;
            // The lists are copied, so later changes to the source lists do not reach the result;
            // a null list becomes an empty one.
            ArrayList topics = data.topics != null ? new ArrayList<>(data.topics) : new ArrayList<>();
            ArrayList events = data.events != null ? new ArrayList<>(data.events) : new ArrayList<>();
            result = Snapshot.create(identity, 6, targetState, duration, offset, topics, events);
        }
        return result;
    }
}
