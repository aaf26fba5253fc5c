/*
 * Holds a short bit field, an extended flag and an offset, with no behavior of its own.
 */
package unnamed;

public final class PackedState {
    public short bits;
    public boolean extended;
    public int offset;
}
