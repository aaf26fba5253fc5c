/*
 * Reads two fields of a FlatBuffers table; __offset returns 0 for a field absent from the vtable.
 * Slot 4 is a byte read as a boolean that defaults to false, and slot 6 is a nested table loaded
 * into the caller's object, or null when absent.
 */
package unnamed;

public final class FlatBufferTable extends FlatBufferTable4 {
    public final boolean isEnabled() {
        int i = __offset(4);
        if (i == 0) {
            return false;
        }
        return this.byteBuffer.get(i + this.tableOffset) != 0;
    }

    public final FlatRecord getNestedTable(FlatRecord flatRecord) {
        int i = __offset(6);
        if (i != 0) {
            flatRecord.init(__indirect(i + this.tableOffset), this.byteBuffer);
        } else {
            flatRecord = null;
        }
        return flatRecord;
    }
}
