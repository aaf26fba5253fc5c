/*
 * Mutable box for a single long, read and written directly.
 */
package unnamed;

public final class LongHolder {
    public long value;
}
