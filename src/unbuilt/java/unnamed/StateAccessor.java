/*
 * Getters and setters for the primary, secondary, tertiary and timestamp values kept in
 * state.values. Nothing is cached, so each call reads or writes the shared StateHolder directly.
 * state and its values must be set before any call, or it throws NullPointerException.
 */
package unnamed;

public final class StateAccessor {
    public StateHost host;
    public Anchor helper;
    public StateHolder state;

    public final PrimaryValue getPrimary() {
        return state.values.primary;
    }

    public final eu7 getSecondary() {
        return state.values.secondary;
    }

    public final bse getTertiary() {
        return state.values.tertiary;
    }

    public final long getTimestamp() {
        return state.values.timestamp;
    }

    public final void setPrimary(PrimaryValue primary) {
        state.values.primary = primary;
    }

    public final void setSecondary(eu7 secondary) {
        state.values.secondary = secondary;
    }

    public final void setTertiary(bse tertiary) {
        state.values.tertiary = tertiary;
    }

    public final void setTimestamp(long timestamp) {
        state.values.timestamp = timestamp;
    }
}
