/*
 * Reads up to five optional child tables of a FlatBuffers table. Each getter takes a reusable
 * object, points it at the referenced table and returns it, or returns null when the field is
 * absent.
 */
package unnamed;

public final class FlatBufferTableReader extends FlatTableBase {
    /**
     * vtable slot 4 is field index 0, and slots step by 2, so 6, 8, 10 and 12 are fields 1 to 4.
     * __offset returns 0 for an absent field, and then the passed object is not initialised.
     */
    public final FlatRecord getFirstChild(FlatRecord obj) {
        int offset = this.__offset(4);
        if (offset != 0) {
            // Adding tableOffset turns the relative field position into an absolute buffer
            // position before __indirect follows the stored offset.
            obj.init(this.__indirect(offset + this.tableOffset), this.byteBuffer);
        } else {
            obj = null;
        }
        return obj;
    }

    public final DataRecord getThirdChild(DataRecord obj) {
        int offset = this.__offset(8);
        if (offset != 0) {
            obj.init(this.__indirect(offset + this.tableOffset), this.byteBuffer);
        } else {
            obj = null;
        }
        return obj;
    }

    public final FlatTableView getFifthChild(FlatTableView obj) {
        int offset = this.__offset(12);
        if (offset != 0) {
            obj.init(this.__indirect(offset + this.tableOffset), this.byteBuffer);
        } else {
            obj = null;
        }
        return obj;
    }


    public final FlatBufferTable getFourthChild(FlatBufferTable obj) {
        int offset = this.__offset(10);
        if (offset != 0) {
            obj.init(this.__indirect(offset + this.tableOffset), this.byteBuffer);
        } else {
            obj = null;
        }
        return obj;
    }

    public final DataTable getSecondChild(DataTable obj) {
        int offset = this.__offset(6);
        if (offset != 0) {
            obj.init(this.__indirect(offset + this.tableOffset), this.byteBuffer);
        } else {
            obj = null;
        }
        return obj;
    }
}
