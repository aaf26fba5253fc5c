/*
 * Reads three fields of a flat-buffer table: an int at slot 4 and two nested records at slots 6
 * and 8.
 */
package unnamed;

public final class NestedTableReader extends FlatBufferTable4 {

    public final FlatRecord getSecondaryRef(FlatRecord obj) {
        int offset = __offset(8);
        if (offset == 0) {
            return null;
        }
        // Repositions and returns the caller's record rather than allocating; a zero offset means
        // the field is absent, giving null.
        obj.assign(__indirect(this.tableOffset + offset), this.byteBuffer);
        return obj;
    }

    public final FlatRecord getPrimaryRef(FlatRecord obj) {
        int offset = __offset(6);
        if (offset == 0) {
            return null;
        }
        obj.assign(__indirect(this.tableOffset + offset), this.byteBuffer);
        return obj;
    }

    public final int getVersion() {
        int offset = __offset(4);
        // An absent field reads as 0.
        return offset != 0 ? this.byteBuffer.getInt(this.tableOffset + offset) : 0;
    }
}
