/*
 * An immutable pair of a timeout in milliseconds and an enabled flag, built on ValueBase.
 */
package unnamed;

public final class TimeoutState extends ValueBase {
    public final boolean enabled;
    public final long timeoutMillis;

    public TimeoutState(long timeoutMillis, boolean enabled) {
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
    }
}
