package unnamed;

/**
 * An abstract time source whose nanoTime defaults to System.nanoTime; DEFAULT_CLOCK holds one
 * shared DefaultClock.
 */
public abstract class Clock {
    public static final DefaultClock DEFAULT_CLOCK = new DefaultClock();

    public long nanoTime() {
        return System.nanoTime();
    }
}
