/*
 * A StateBase that carries a timestamp plus completion and readiness flags.
 */
package unnamed;

public final class TimestampedState extends StateBase {
    public long timestamp;
    public boolean isComplete;
    public boolean isReady;
}
