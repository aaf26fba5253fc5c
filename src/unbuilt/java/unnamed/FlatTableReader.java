/*
 * Reads the field in vtable slot 4 as an indirect sub-table and points the caller's record at it.
 */
package unnamed;

public final class FlatTableReader extends FlatBufferTable4 {
    public final FlatRecord readSubTable(FlatRecord record) {
        FlatRecord flatRecord = null;
        int fieldOffset = __offset(4);
        // Offset 0 means the field is absent: the record stays untouched and null is returned.
        if (fieldOffset != 0) {
            int position = __indirect(fieldOffset + this.tableOffset);
            record.assign(position, this.byteBuffer);
            flatRecord = record;
        }
        return flatRecord;
    }
}
