/*
 * ValueBase holding a single long that is fixed at construction.
 */
package unnamed;

public final class LongWrapper extends ValueBase {
    public final long value;

    public LongWrapper(long value) {
        this.value = value;
    }
}
