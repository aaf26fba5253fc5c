/*
 * FlatBuffers table accessor that reads one int field from vtable slot 4, returning 0 when the
 * field is absent.
 */
package unnamed;

public final class DimensionsTable extends FlatBufferTable4 {
    public final int getValue() {
        int offset = this.__offset(4);

        if (offset != 0) {
            return this.byteBuffer.getInt(offset + this.tableOffset);
        } else {
            return 0;
        }
    }
}
