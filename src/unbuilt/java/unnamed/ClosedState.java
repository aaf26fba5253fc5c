/*
 * Closed state whose equality and hash depend only on its cause, which may be null; toString
 * renders Closed(cause).
 */
package unnamed;

public final class ClosedState extends StateBase {
    public Throwable cause;

    @Override
    public boolean equals(Object other) {
        return (other instanceof ClosedState) && RuntimeUtils.equalsNullSafe(this.cause, ((ClosedState) other).cause);
    }

    @Override
    public int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0, consistent with null-safe equality: two cause-less states are
        // equal and share a hash.
        return th != null ? th.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Closed(" + this.cause + ")";
    }
}
