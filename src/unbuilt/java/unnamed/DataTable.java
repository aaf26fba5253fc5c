/*
 * FlatBuffers-style table accessor with two fields: an int size at vtable slot 4 and a nested
 * table at slot 6.
 */
package unnamed;

public final class DataTable extends FlatBufferTable4 {
    public final int getSize() {
        int offset = __offset(4);
        // A zero vtable offset means the field is absent from the buffer, so the size defaults to
        // 0.
        if (offset != 0) {
            return this.byteBuffer.getInt(offset + this.tableOffset);
        }
        return 0;
    }

    public final FlatRecord getNestedTable(FlatRecord propertyItem) {
        FlatRecord flatRecord;
        int offset = __offset(6);
        // The caller's FlatRecord is reused and repointed instead of allocating a new one; null is
        // returned when the field is absent.
        if (offset != 0) {
            propertyItem.assign(__indirect(offset + this.tableOffset), this.byteBuffer);
            flatRecord = propertyItem;
        } else {
            flatRecord = null;
        }
        return flatRecord;
    }
}
