/*
 * Reads an int from vtable slot 4 and a long from slot 6, returning 0 when __offset reports the
 * field absent.
 */
package unnamed;

public final class FlatRecordTable extends ogs {
    public final int getSize() {
        int __offset = this.__offset(4);
        return __offset != 0 ? this.b.getInt(__offset + this.a) : 0;
    }

    public final long getTimestamp() {
        int __offset = this.__offset(6);
        return __offset != 0 ? this.b.getLong(__offset + this.a) : 0L;
    }
}
