/*
 * Plain pair of a sample key and an elapsed double, with no behavior.
 */
package unnamed;

public final class TimedSample {
    public SampleKey tracker;

    public double elapsed;
}
