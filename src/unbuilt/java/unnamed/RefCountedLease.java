/*
 * Gives back one unit of a shared LeaseCounter on close, at most once per object. The decrement
 * happens under the counter's lock, and lease must be non-null.
 */
package unnamed;

public final class RefCountedLease
        implements AutoCloseable {
    public LeaseCounter lease;
    public boolean released;

    @Override
    public final void close() {
        LeaseCounter current = this.lease;
        synchronized (current) {
            if (!this.released) {
                this.released = true;
                current.activeCount--;
            }
        }
    }
}
