/*
 * FlatBuffers table accessor whose getters read fields by vtable slot. __offset gives 0 when a
 * field is absent, so the object getters return null and getId returns 0. Object getters fill and
 * return the caller's reusable instance rather than allocating a new one.
 */
package unnamed;

public final class ExtensionTable extends FlatBufferTable4 {
    public final long getId() {
        final int offset = this.__offset(14);
        long int1;
        if (offset != 0) {
            // Masking with 0xFFFFFFFFL reads the field as unsigned 32-bit, so a stored -1 yields
            // 4294967295.
            int1 = (this.byteBuffer.getInt(offset + this.tableOffset) & 0xFFFFFFFFL);
        }
        else {
            int1 = 0L;
        }
        return int1;
    }

    public final NestedTable getHeader(NestedTable a) {
        final int offset = this.__offset(4);
        if (offset != 0) {
            // __indirect follows the stored relative offset to the child table's absolute
            // position. The passed object is mutated, so a caller reusing it across calls sees
            // only the latest field.
            a.assign(this.__indirect(offset + this.tableOffset), this.byteBuffer);
        }
        else {
            a = null;
        }
        return a;
    }

    public final NestedTable getBody(NestedTable a) {
        final int offset = this.__offset(6);
        if (offset != 0) {
            a.assign(this.__indirect(offset + this.tableOffset), this.byteBuffer);
        }
        else {
            a = null;
        }
        return a;
    }

    public final FlatRecord getPayload(FlatRecord a) {
        final int offset = this.__offset(10);
        if (offset != 0) {
            a.assign(this.__indirect(offset + this.tableOffset), this.byteBuffer);
        }
        else {
            a = null;
        }
        return a;
    }

    public final FlatRecord getChecksum(FlatRecord a) {
        final int offset = this.__offset(12);
        if (offset != 0) {
            a.assign(this.__indirect(offset + this.tableOffset), this.byteBuffer);
        }
        else {
            a = null;
        }
        return a;
    }

    public final FlatRecord getMetadata(FlatRecord a) {
        final int offset = this.__offset(8);
        if (offset != 0) {
            a.assign(this.__indirect(offset + this.tableOffset), this.byteBuffer);
        }
        else {
            a = null;
        }
        return a;
    }
}
