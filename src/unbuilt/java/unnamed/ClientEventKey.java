/*
 * Builds and compares event keys from an event id, a logger id and a client id; create fills all
 * three, but equality and hashing use only the event id and client id.
 */
package unnamed;

import java.util.Objects;

public abstract class ClientEventKey {
    /**
     * A null loggerId or clientId is passed to Failures.throwNullPointer with a message naming the
     * field, and no key is returned.
     */
    public static AppFlowEventIdentifier create(int eventId, ImmutableHashSet loggerId, RangeSpec clientId) {
        AppFlowEventIdentifier key = new AppFlowEventIdentifier();
        key.eventId = eventId;

        if (loggerId != null) {
            key.loggerId = loggerId;
        } else {
            Failures.throwNullPointer("Null loggerId");
            return null;
        }

        if (clientId != null) {
            key.clientId = clientId;
        } else {
            Failures.throwNullPointer("Null clientId");
            return null;
        }

        return key;
    }

    public abstract int getEventId();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ClientEventKey) {
            // The casts assume every ClientEventKey is an AppFlowEventIdentifier; any other
            // subtype fails with ClassCastException.
            AppFlowEventIdentifier self = (AppFlowEventIdentifier) this;
            AppFlowEventIdentifier other = (AppFlowEventIdentifier) o;
            return self.eventId == other.eventId
                    && self.clientId.equals(other.clientId);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        AppFlowEventIdentifier self = (AppFlowEventIdentifier) this;
        // Hashes the same two fields that equals compares, so keys that differ only in loggerId
        // are equal and hash alike.
        return Objects.hash(new Object[] { self.eventId, self.clientId });
    }
}
