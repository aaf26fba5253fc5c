/*
 * A RecordBase subclass whose no-argument constructor passes one fixed long value to the
 * superclass.
 */
package unnamed;

public final class BoundedLongCounter extends RecordBase {
    public BoundedLongCounter() {
        super(9223372036854775803L);
    }
}
