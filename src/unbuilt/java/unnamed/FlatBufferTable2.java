/*
 * Reads three fields of a flat-buffer table: nested tables from vtable slots 4 and 6 and an int
 * from slot 8.
 */
package unnamed;

public final class FlatBufferTable2 extends FlatBufferTable4 {
    public final FlatTable getPayload(FlatTable flatTable) {
        int offset = __offset(6);
        // A zero offset means the field is absent and null is returned; otherwise the caller's
        // FlatTable is repointed and reused.
        if (offset != 0) {
            flatTable.assign(offset + this.tableOffset, this.byteBuffer);
        } else {
            flatTable = null;
        }
        return flatTable;
    }

    public final FlatTable getHeader(FlatTable flatTable) {
        int offset = __offset(4);
        if (offset != 0) {
            flatTable.assign(offset + this.tableOffset, this.byteBuffer);
        } else {
            flatTable = null;
        }
        return flatTable;
    }

    public final int getVersion() {
        int offset = __offset(8);
        if (offset != 0) {
            return this.byteBuffer.getInt(offset + this.tableOffset);
        }
        // An absent version reads as 0.
        return 0;
    }
}
