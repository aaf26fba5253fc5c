/*
 * Plain holder pairing a millisecond timestamp with an enabled flag.
 */
package unnamed;

public final class TimedFlag {
    public long timestampMs;
    public boolean enabled;
}
