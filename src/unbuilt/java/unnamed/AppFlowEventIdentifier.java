/*
 * Event key holding an event id plus clientId and loggerId objects; getEventId returns the stored
 * id and toString prints all three fields.
 */
package unnamed;

public final class AppFlowEventIdentifier extends ClientEventKey {

    public ImmutableHashSet clientId;
    public RangeSpec loggerId;

    public int eventId;

    @Override
    public final int getEventId() {
        return this.eventId;
    }

    @Override
    public final String toString() {
        int i = this.eventId;
        RangeSpec rangeSpec = this.loggerId;
        return "AppFlowEventIdentifier{eventId=" + i + ", loggerId=" + rangeSpec + ", clientId=" + this.clientId + "}";
    }
}
