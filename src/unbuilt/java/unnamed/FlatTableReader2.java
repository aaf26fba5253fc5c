/*
 * Reads two 32-bit FlatBuffers table fields, returning 0 when a field is absent.
 */
package unnamed;

public final class FlatTableReader2 extends FlatBufferTable4 {
    public final int getLength() {
        int __offset = __offset(6);
        return __offset != 0 ? this.byteBuffer.getInt(__offset + this.tableOffset) : 0;
    }

    public final long getTimestamp() {
        int __offset = __offset(4);
        // Masking with 4294967295L reads the int as unsigned, so -1 becomes 4294967295.
        return __offset != 0 ? this.byteBuffer.getInt(__offset + this.tableOffset) & 4294967295L : 0;
    }
}
