/*
 * Plain mutable holder of a byte array and an int length kept beside it.
 */
package unnamed;

public final class ByteArrayBuffer {
    public byte[] data;

    public int length;
}
