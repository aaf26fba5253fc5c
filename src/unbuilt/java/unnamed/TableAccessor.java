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
}
