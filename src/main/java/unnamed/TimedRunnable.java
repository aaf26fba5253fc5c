/*
 * Base Runnable carrying a millisecond delay and a repeat flag; subclasses supply run.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public boolean repeat;
    public long delayMillis;

    public TimedRunnable(long delayMillis, boolean repeat) {
        this.delayMillis = delayMillis;
        this.repeat = repeat;
    }
}
