/*
 * Mutable holder whose public field carries one byte array reference.
 */
package unnamed;

public final class ByteArrayHolder {
    public byte[] bytes;
}
