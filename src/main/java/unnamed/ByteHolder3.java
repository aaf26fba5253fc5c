/*
 * Mutable holder for a single byte of flags, read and written directly.
 */
package unnamed;

public final class ByteHolder3 {
    public byte flags;
}
