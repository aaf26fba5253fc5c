/*
 * Read-only accessors over one table in a flatbuffer-encoded ByteBuffer, using bb, bb_pos,
 * __offset and __indirect inherited from FlatBufferTable. Every getter asks __offset for its
 * vtable slot. A zero result means the field is absent, and the getter then returns its default.
 * Scalars are read directly at bb_pos plus the offset. Nested tables are reached through
 * __indirect and bound onto a caller-supplied reader, which is returned so one instance can be
 * reused across calls.
 */
package unnamed;

public final class AnimationTable extends FlatBufferTable {
    /**
     * When the slot is absent, the passed visitor is left unassigned and null comes back, so
     * callers must null-check before reading through the result.
     */
    public final TableVisitor getOverlay(TableVisitor obj) {
        int iOffset = __offset(36);
        if (iOffset != 0) {
            obj.assign(__indirect(iOffset + this.bb_pos), this.bb);
            return obj;
        }
        return null;
    }

    public final TableVisitor getBase(TableVisitor obj) {
        int iOffset = __offset(4);
        if (iOffset != 0) {
            obj.assign(__indirect(iOffset + this.bb_pos), this.bb);
            return obj;
        }
        return null;
    }

    public final float getOpacity() {
        int iOffset = __offset(10);
        if (iOffset != 0) {
            return this.bb.getFloat(iOffset + this.bb_pos);
        }
        return 0.0f;
    }

    /**
     * Unlike the other numeric getters, an absent scale reads as 1.0, not 0.
     */
    public final float getScale() {
        int iOffset = __offset(12);
        if (iOffset != 0) {
            return this.bb.getFloat(iOffset + this.bb_pos);
        }
        return 1.0f;
    }

    public final int getFrameCount() {
        int iOffset = __offset(26);
        if (iOffset != 0) {
            return this.bb.getInt(iOffset + this.bb_pos);
        }
        return 0;
    }

    /**
     * Booleans are stored as one byte: any nonzero value reads true, and an absent field reads
     * false.
     */
    public final boolean isLooping() {
        int iOffset = __offset(30);
        return (iOffset == 0 || this.bb.get(iOffset + this.bb_pos) == 0) ? false : true;
    }

    public final boolean isReversed() {
        int iOffset = __offset(28);
        return (iOffset == 0 || this.bb.get(iOffset + this.bb_pos) == 0) ? false : true;
    }

    public final TransformTable getTransform(TransformTable transform) {
        int iOffset = __offset(20);
        if (iOffset != 0) {
            transform.assign(__indirect(iOffset + this.bb_pos), this.bb);
            return transform;
        }
        return null;
    }

    public final boolean isEnabled() {
        int iOffset = __offset(6);
        return (iOffset == 0 || this.bb.get(iOffset + this.bb_pos) == 0) ? false : true;
    }

    /**
     * Start, middle, end and mask (slots 24, 22, 32 and 34) all share the FlatTableReader type and
     * the same null-when-absent rule.
     */
    public final FlatTableReader getStart(FlatTableReader reader) {
        int iOffset = __offset(24);
        if (iOffset != 0) {
            reader.assign(__indirect(iOffset + this.bb_pos), this.bb);
            return reader;
        }
        return null;
    }

    public final FlatTableReader getEnd(FlatTableReader reader) {
        int iOffset = __offset(32);
        if (iOffset != 0) {
            reader.assign(__indirect(iOffset + this.bb_pos), this.bb);
            return reader;
        }
        return null;
    }

    public final FlatTableReader getMask(FlatTableReader reader) {
        int iOffset = __offset(34);
        if (iOffset != 0) {
            reader.assign(__indirect(iOffset + this.bb_pos), this.bb);
            return reader;
        }
        return null;
    }

    public final FlatTableReader getMiddle(FlatTableReader reader) {
        int iOffset = __offset(22);
        if (iOffset != 0) {
            reader.assign(__indirect(iOffset + this.bb_pos), this.bb);
            return reader;
        }
        return null;
    }

    /**
     * Duration and frame count are 32-bit ints that default to 0 when absent.
     */
    public final int getDuration() {
        int iOffset = __offset(16);
        if (iOffset != 0) {
            return this.bb.getInt(iOffset + this.bb_pos);
        }
        return 0;
    }

    public final ParamsTable getParams(ParamsTable params) {
        int iOffset = __offset(18);
        if (iOffset != 0) {
            params.assign(__indirect(iOffset + this.bb_pos), this.bb);
            return params;
        }
        return null;
    }
}
