/*
 * Mutable holder exposing a single public byte array, data, with no behavior.
 */
package unnamed;

public final class ByteHolder2 {

    public byte[] data;
}
