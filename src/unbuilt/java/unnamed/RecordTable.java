/*
 * FlatBuffers table accessor that reads a flag, two unsigned 32-bit numbers and two nested tables
 * from fixed vtable slots. An absent field yields false, zero or null.
 */
package unnamed;

public final class RecordTable extends FlatBufferTable {
    public final boolean hasFlag() {
        int __offset = __offset(14);
        if (__offset != 0) {
            // Any nonzero byte counts as true.
            return this.buffer.get(__offset + this.position) != 0;
        }
        return false;
    }

    /**
     * Masking widens the int to long, so stored bits 0xFFFFFFFF yield 4294967295 rather than -1.
     */
    public final long getDuration() {
        int __offset = __offset(12);
        if (__offset != 0) {
            // read as unsigned 32-bit
            return this.buffer.getInt(__offset + this.position) & 0xffffffffL;
        }
        return 0;
    }

    public final long getId() {
        int __offset = __offset(6);
        if (__offset != 0) {
            // read as unsigned 32-bit
            return this.buffer.getInt(__offset + this.position) & 0xffffffffL;
        }
        return 0;
    }

    public final TableRef getPayload(TableRef tableRef) {
        int __offset = __offset(4);
        if (__offset != 0) {
            // The slot holds a relative offset, so __indirect resolves it before the caller's
            // reusable TableRef is pointed at the nested table.
            tableRef.init(__indirect(__offset + this.position), this.buffer);
            return tableRef;
        }
        // Returns null rather than the passed TableRef when the field is absent, so callers must
        // check.
        return null;
    }

    public final TableRef getMetadata(TableRef tableRef) {
        int __offset = __offset(8);
        if (__offset != 0) {
            tableRef.init(__indirect(__offset + this.position), this.buffer);
            return tableRef;
        }
        return null;
    }
}
