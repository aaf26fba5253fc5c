/*
 * Plain mutable holder for a byte array and its start, end and length bounds.
 */
package unnamed;

public final class ByteChunk {
    public int end;
    public byte[] bytes = null;
    public int start = 0;
    public int length = 0;
}
