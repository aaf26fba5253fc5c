/*
 * Reads fields from a flatbuffer-style table held in a byte buffer. Each accessor looks up its
 * field's vtable slot, and a zero offset means the field was not written, so the accessor returns
 * 0, false or null. Scalars are read in place at tableOffset plus the slot offset. Nested tables
 * and vector elements are reached through an indirect offset and loaded into the caller's object,
 * which is reused rather than allocated.
 */
package unnamed;

public final class SerializedRecordTable extends FlatBufferTable4 {
    /**
     * Vector elements are 4-byte offsets, so element n starts n*4 bytes into the vector; for n = 2
     * that is 8 bytes in. Callers must keep n below getEntryCount.
     */
    public final ByteBufferHolder8 getEntry(ByteBufferHolder8 obj, int n) {
        final int offset = this.__offset(4);
        ByteBufferHolder8 a;
        if (offset != 0) {
            final int indirect = this.__indirect(this.__vector(offset) + n * 4);
            a = obj;
            obj.assign(indirect, this.byteBuffer);
        } else {
            // When the vector is absent, the result is null and obj is left untouched.
            a = null;
        }
        return a;
    }

    public final int getEntryCount() {
        // An absent vector counts as zero entries, so a loop up to this count is skipped.
        final int offset = this.__offset(4);
        int __vector_len;
        if (offset != 0) {
            __vector_len = this.__vector_len(offset);
        } else {
            __vector_len = 0;
        }
        return __vector_len;
    }

    /**
     * Booleans are stored as one byte at slot 42: any nonzero byte reads as true, and an absent
     * field reads as false.
     */
    public final boolean isFlagged() {
        final int offset = this.__offset(42);
        boolean b;
        if (offset != 0) {
            if (this.byteBuffer.get(offset + this.tableOffset) != 0) {
                b = true;
            } else {
                b = false;
            }
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Same one-byte boolean rule, at slot 44.
     */
    public final boolean isClosed() {
        final int offset = this.__offset(44);
        boolean b;
        if (offset != 0) {
            if (this.byteBuffer.get(offset + this.tableOffset) != 0) {
                b = true;
            } else {
                b = false;
            }
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Same one-byte boolean rule, at slot 40.
     */
    public final boolean isEnabled() {
        final int offset = this.__offset(40);
        boolean b;
        if (offset != 0) {
            if (this.byteBuffer.get(offset + this.tableOffset) != 0) {
                b = true;
            } else {
                b = false;
            }
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Four-byte int at slot 34; an absent field reads as 0, so a stored 0 cannot be told apart
     * from a missing one.
     */
    public final int getFlags() {
        final int offset = this.__offset(34);
        int int1;
        if (offset != 0) {
            int1 = this.byteBuffer.getInt(offset + this.tableOffset);
        } else {
            int1 = 0;
        }
        return int1;
    }

    /**
     * Four-byte int at slot 6, or 0 when absent.
     */
    public final int getVersion() {
        final int offset = this.__offset(6);
        int int1;
        if (offset != 0) {
            int1 = this.byteBuffer.getInt(offset + this.tableOffset);
        } else {
            int1 = 0;
        }
        return int1;
    }

    /**
     * Four-byte int at slot 24, or 0 when absent.
     */
    public final int getCapacity() {
        final int offset = this.__offset(24);
        int int1;
        if (offset != 0) {
            int1 = this.byteBuffer.getInt(offset + this.tableOffset);
        } else {
            int1 = 0;
        }
        return int1;
    }

    /**
     * Four-byte int at slot 26, or 0 when absent.
     */
    public final int getLimit() {
        final int offset = this.__offset(26);
        int int1;
        if (offset != 0) {
            int1 = this.byteBuffer.getInt(offset + this.tableOffset);
        } else {
            int1 = 0;
        }
        return int1;
    }

    /**
     * Four-byte int at slot 28, or 0 when absent.
     */
    public final int getSize() {
        final int offset = this.__offset(28);
        int int1;
        if (offset != 0) {
            int1 = this.byteBuffer.getInt(offset + this.tableOffset);
        } else {
            int1 = 0;
        }
        return int1;
    }

    /**
     * The slot at 36 holds a relative offset to a child table; __indirect turns it into an
     * absolute position, and obj is moved there and returned.
     */
    public final FlatRecord getHeader(FlatRecord obj) {
        final int offset = this.__offset(36);
        FlatRecord a;
        if (offset != 0) {
            final FlatRecord flatRecord = obj;
            obj.assign(this.__indirect(offset + this.tableOffset), this.byteBuffer);
            a = flatRecord;
        } else {
            a = null;
        }
        return a;
    }

    /**
     * Child table at slot 22, loaded into obj; null when absent.
     */
    public final FlatRecord getIndexTable(FlatRecord obj) {
        final int offset = this.__offset(22);
        FlatRecord a;
        if (offset != 0) {
            final FlatRecord flatRecord = obj;
            obj.assign(this.__indirect(offset + this.tableOffset), this.byteBuffer);
            a = flatRecord;
        } else {
            a = null;
        }
        return a;
    }

    /**
     * Child table at slot 30, loaded into obj; null when absent.
     */
    public final FlatRecord getLookupTable(FlatRecord obj) {
        final int offset = this.__offset(30);
        FlatRecord a;
        if (offset != 0) {
            final FlatRecord flatRecord = obj;
            obj.assign(this.__indirect(offset + this.tableOffset), this.byteBuffer);
            a = flatRecord;
        } else {
            a = null;
        }
        return a;
    }

    /**
     * Child table at slot 32, loaded into obj; null when absent.
     */
    public final FlatRecord getOffsetTable(FlatRecord obj) {
        final int offset = this.__offset(32);
        FlatRecord a;
        if (offset != 0) {
            final FlatRecord flatRecord = obj;
            obj.assign(this.__indirect(offset + this.tableOffset), this.byteBuffer);
            a = flatRecord;
        } else {
            a = null;
        }
        return a;
    }

    /**
     * Child table at slot 38, loaded into the given reader; null when absent.
     */
    public final FlatBufferTableReader getPayload(FlatBufferTableReader obj) {
        final int offset = this.__offset(38);
        FlatBufferTableReader a;
        if (offset != 0) {
            final FlatBufferTableReader flatBufferTableReader = obj;
            obj.assign(this.__indirect(offset + this.tableOffset), this.byteBuffer);
            a = flatBufferTableReader;
        } else {
            a = null;
        }
        return a;
    }

    /**
     * Child table at slot 46; null when absent, and obj is then left unchanged.
     */
    public final TrailerTable getTrailer(TrailerTable obj) {
        final int offset = this.__offset(46);
        TrailerTable a;
        if (offset != 0) {
            final TrailerTable trailerTable = obj;
            obj.assign(this.__indirect(offset + this.tableOffset), this.byteBuffer);
            a = trailerTable;
        } else {
            a = null;
        }
        return a;
    }

    /**
     * Child table at slot 12; null when absent, and obj is then left unchanged.
     */
    public final MetadataTable getMetadata(MetadataTable obj) {
        final int offset = this.__offset(12);
        MetadataTable a;
        if (offset != 0) {
            final MetadataTable metadataTable = obj;
            obj.assign(this.__indirect(offset + this.tableOffset), this.byteBuffer);
            a = metadataTable;
        } else {
            a = null;
        }
        return a;
    }
}
