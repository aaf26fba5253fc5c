/*
 * Exposes a Density-typed clock and a long time value.
 */
package unnamed;

public interface ClockProvider {
    Density getClock();

    long getTimeMillis();
}
