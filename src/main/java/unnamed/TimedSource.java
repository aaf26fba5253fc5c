/*
 * Abstract source with a sequence; index starts at -1 and the timeout is unlimited.
 */
package unnamed;

public abstract class TimedSource {
    public int index = -1;
    public boolean ready;

    public abstract long getSequence();

    public long getTimeout() {
        return Long.MAX_VALUE;
    }
}
