/*
 * Clock whose nanoTime returns the value from its TimeSource's read.
 */
package unnamed;

public final class WrapperSource extends Clock {
    public TimeSource source;

    @Override
    public final long nanoTime() {
        return this.source.read();
    }
}
