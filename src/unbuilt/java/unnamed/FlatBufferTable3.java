/*
 * FlatBuffers table accessor reading the fields at vtable offsets 4, 6 and 8. A zero offset means
 * the field is absent, which yields 0 or null.
 */
package unnamed;

public final class FlatBufferTable3 extends FlatBufferTable4 {
    public final long getUnsignedInt6() {
        int i = __offset(6);
        // Masking with 4294967295L reads the stored int as unsigned 32 bits, so a stored -1 comes
        // back as 4294967295.
        return i != 0 ? this.byteBuffer.getInt(i + this.tableOffset) & 4294967295L : 0L;
    }

    public final DimensionsTable getSubTable(DimensionsTable dimensionsTable) {
        int i = __offset(8);
        if (i != 0) {
            // Fills the caller's DimensionsTable in place at the indirect position, so one
            // instance can be reused across reads.
            dimensionsTable.assign(__indirect(i + this.tableOffset), this.byteBuffer);
            return dimensionsTable;
        }
        return null;
    }

    public final long getUnsignedInt4() {
        int i = __offset(4);
        return i != 0 ? this.byteBuffer.getInt(i + this.tableOffset) & 4294967295L : 0L;
    }
}
