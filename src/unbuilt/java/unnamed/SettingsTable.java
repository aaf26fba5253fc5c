/*
 * FlatBuffers table accessor over a byte buffer. Each getter asks the vtable for its field's
 * offset and reads at tableOffset plus that offset. An offset of 0 means the field is absent, and
 * the getter then returns 0, false or null without reading.
 */
package unnamed;

public final class SettingsTable extends FlatBufferTable4 {
    public final boolean isEnabled() {
        // Vtable slots start at 4 and step by 2, so slot 12 is the fifth field.
        final int fieldOffset = super.__offset(12);
        // Stored as one byte; any nonzero value reads as true.
        return fieldOffset != 0 && super.byteBuffer.get(fieldOffset + super.tableOffset) != 0;
    }

    public final float getScale() {
        final int fieldOffset = super.__offset(4);
        if (fieldOffset != 0) {
            return super.byteBuffer.getFloat(fieldOffset + super.tableOffset);
        }
        return 0.0f;
    }

    public final int getCount() {
        final int fieldOffset = super.__offset(6);
        if (fieldOffset != 0) {
            return super.byteBuffer.getInt(fieldOffset + super.tableOffset);
        }
        return 0;
    }

    public final float getRatio() {
        final int fieldOffset = super.__offset(14);
        if (fieldOffset != 0) {
            return super.byteBuffer.getFloat(fieldOffset + super.tableOffset);
        }
        return 0.0f;
    }

    /**
     * Fills and returns the caller's table object so no new one is allocated; when the field is
     * absent, it returns null and leaves the argument untouched.
     */
    public final FlatRecordTable getNestedTable(FlatRecordTable table) {
        final int fieldOffset = super.__offset(10);
        FlatRecordTable myTable = null;
        if (fieldOffset != 0) {
            // __indirect follows the stored relative offset to the start of the nested table.
            table.init(__indirect(fieldOffset + super.tableOffset), super.byteBuffer);
            myTable = table;
        }
        return myTable;
    }

    public final int getKind() {
        final int fieldOffset = super.__offset(8);
        if (fieldOffset != 0) {
            return super.byteBuffer.getInt(fieldOffset + super.tableOffset);
        }
        return 0;
    }
}
