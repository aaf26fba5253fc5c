/*
 * Immutable value holding a long time and a boolean, both fixed at construction.
 */
package unnamed;

public final class TimedFlag2 extends ValueBase {
    public final long timeMs;
    public final boolean enabled;

    public TimedFlag2(long timeMs, boolean enabled) {
        this.timeMs = timeMs;
        this.enabled = enabled;
    }

}
