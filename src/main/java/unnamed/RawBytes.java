/*
 * Plain mutable holder for one byte array reference.
 */
package unnamed;

public final class RawBytes {
    public byte[] data;
}
