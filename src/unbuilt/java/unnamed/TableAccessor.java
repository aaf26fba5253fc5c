/*
 * Reads fields of one FlatBuffers table. Each getter asks __offset for a vtable slot (4, 6 and 8
 * are the first three fields) and returns null when the field is absent. Otherwise it points the
 * caller's object at the referenced table, so no new object is allocated. Slot 6 is read by both
 * getThird and getPayload, and slot 4 by getSecond and the vector methods.
 */
package unnamed;

public final class TableAccessor extends FlatBufferTable4 {
    public final FooterTable getFirst(FooterTable obj) {
        int __offset = __offset(8);
        if (__offset != 0) {
            obj.assign(__indirect(__offset + this.tableOffset), this.byteBuffer);
        } else {
            obj = null;
        }
        return obj;
    }

    public final HeaderTable getSecond(HeaderTable obj) {
        int __offset = __offset(4);
        if (__offset != 0) {
            obj.assign(__indirect(__offset + this.tableOffset), this.byteBuffer);
        } else {
            obj = null;
        }
        return obj;
    }

    public final CacheEntryTable getThird(CacheEntryTable cacheEntryTable) {
        int __offset = __offset(6);
        if (__offset != 0) {
            cacheEntryTable.assign(__indirect(__offset + this.tableOffset), this.byteBuffer);
        } else {
            cacheEntryTable = null;
        }
        return cacheEntryTable;
    }

    public final FlatRecord getPayload(FlatRecord x) {
        int o = this.__offset(6);
        if (o != 0) {
            x.init(this.__indirect(o + this.tableOffset), this.byteBuffer);
        } else {
            x = null;
        }
        return x;
    }

    /**
     * Element j's offset sits at __vector(o) + j * 4; j is not checked against getLength().
     */
    public final FlatTableReader3 getElement(FlatTableReader3 obj, int j) {
        int o = this.__offset(4);
        if (o != 0) {
            obj.init(this.__indirect(this.__vector(o) + j * 4), this.byteBuffer);
        } else {
            obj = null;
        }
        return obj;
    }

    /**
     * An absent vector reads as length 0.
     */
    public final int getLength() {
        int o = this.__offset(4);
        return o != 0 ? this.__vector_len(o) : 0;
    }
}
