/*
 * FlatBuffers table accessor that reads one optional string field from vtable slot 4.
 */
package unnamed;

public final class StringTableEntry extends FlatBufferTable4 {
    public StringTableEntry() {
    }

    public final String getString() {
        int offset = this.__offset(4);
        String value;
        // An offset of 0 means the field is absent, so null is returned; otherwise the string is
        // read relative to this table's position.
        if(offset != 0) {
            value = super.__string(offset + this.tableOffset);
        } else {
            value = null;
        }

        return value;
    }
}
