/*
 * Reads three fields of a flat-buffer table: a byte vector and two ints.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatRecord extends FlatBufferTable4 {
    public final ByteBuffer getDataBuffer() {
        return __vector_as_bytebuffer(6);
    }

    public final int getLength() {
        // __offset returns 0 for a field absent from the table, so this getter and
        // getTrailingValue then return 0. Otherwise the int is read at tableOffset plus the field
        // offset.
        int iOffset = __offset(4);
        return iOffset != 0 ? this.byteBuffer.getInt(iOffset + this.tableOffset) : 0;
    }

    public final int getTrailingValue() {
        int iOffset = __offset(8);
        return iOffset != 0 ? this.byteBuffer.getInt(iOffset + this.tableOffset) : 0;
    }
}
